/*
 * Binds the tab strip, view pager, filter label and shadow view of a
 * FragmentNearbyRequestViewModel. Clicks on the filter view go to its onFilterClicked method
 * through a debouncing listener. Only the filter view is retained, so unbind can clear its
 * listener after nulling the target's fields.
 */
package bundle.android.viewmodel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.astuetz.PagerSlidingTabStrip;
import com.lornenex.psmobile.R;

public final class FragmentNearbyRequestViewModel_ViewBinding implements Unbinder {
  private FragmentNearbyRequestViewModel target;

  /**
   * Needed at unbind time because the listener must be removed from this view after the target's
   * field is already null.
   */
  private View boundFilterButtonView;

  @UiThread
  public FragmentNearbyRequestViewModel_ViewBinding(final FragmentNearbyRequestViewModel target,
      View source) {
    this.target = target;

    target.mViewPagerTabStrip = Utils.findRequiredViewAsType(source, R.id.view_pager_tab_strip, "field 'mViewPagerTabStrip'", PagerSlidingTabStrip.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.viewpagerFilter, "field 'mFilterButtonLabel' and method 'onFilterClicked$PublicStuff_cosprings_coRelease'");
    target.mFilterButtonLabel = Utils.castView(view, R.id.viewpagerFilter, "field 'mFilterButtonLabel'", TextView.class);
    boundFilterButtonView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap produces a single
    // onFilterClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClicked$PublicStuff_cosprings_coRelease();
      }
    });
    target.slidingTabShadow = Utils.findRequiredView(source, R.id.slidingtab_shadow, "field 'slidingTabShadow'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentNearbyRequestViewModel target = this.target;
    // A second unbind throws here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPagerTabStrip = null;
    target.mViewPager = null;
    target.mFilterButtonLabel = null;
    target.slidingTabShadow = null;

    // The anonymous listener captures target; clearing it keeps the view from holding the target
    // after unbind.
    boundFilterButtonView.setOnClickListener(null);
    boundFilterButtonView = null;
  }
}
