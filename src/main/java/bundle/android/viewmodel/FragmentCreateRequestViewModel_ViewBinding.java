/*
 * Binds three views of a FragmentCreateRequestViewModel by ID, casting each to its expected type,
 * and forwards every finished edit in the search input to the target's onSearchInputChanged
 * method. The constructor keeps the search view and its watcher so unbind can detach that exact
 * listener. unbind may run only once; a second call throws.
 */
package bundle.android.viewmodel;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import bundle.android.views.elements.extendedcomponents.AccelaAutocompleteView;
import bundle.android.views.elements.extendedviews.AccelaIcon;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenex.psmobile.R;

public final class FragmentCreateRequestViewModel_ViewBinding implements Unbinder {
  private FragmentCreateRequestViewModel target;

  /**
   * Kept because removeTextChangedListener needs the same view and watcher instance that were
   * registered.
   */
  private View boundSearchInputView;
  private TextWatcher boundSearchWatcher;

  @UiThread
  public FragmentCreateRequestViewModel_ViewBinding(final FragmentCreateRequestViewModel target,
      View source) {
    this.target = target;

    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
    View view;
    // Each Utils lookup throws with this description when the layout lacks the ID, so a missing
    // view stops binding partway.
    view = Utils.findRequiredView(source, R.id.searchbar_search_input, "field 'searchInput' and method 'onSearchInputChanged$PublicStuff_cosprings_coRelease'");
    target.searchInput = Utils.castView(view, R.id.searchbar_search_input, "field 'searchInput'", AccelaAutocompleteView.class);
    boundSearchInputView = view;
    boundSearchWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Only afterTextChanged forwards, so the target receives the Editable once each edit is
        // complete.
        target.onSearchInputChanged$PublicStuff_cosprings_coRelease(s);
      }
    };
    ((TextView) view).addTextChangedListener(boundSearchWatcher);
    target.searchCheckedIcon = Utils.findRequiredViewAsType(source, R.id.searchbar_checked_icon, "field 'searchCheckedIcon'", AccelaIcon.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentCreateRequestViewModel target = this.target;
    // Reading and then clearing target makes a repeated unbind throw before any view is touched
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchLayout = null;
    target.searchInput = null;
    target.searchCheckedIcon = null;

    ((TextView) boundSearchInputView).removeTextChangedListener(boundSearchWatcher);
    // The watcher captures target, so dropping it along with the view lets the target be released.
    boundSearchWatcher = null;
    boundSearchInputView = null;
  }
}
