/*
 * Builds the nearby-requests screen from two string arrays. The tab titles drive a pager adapter
 * whose pages are plain text views showing their own titles, and the tab strip is joined to that
 * pager so its tabs follow it. The filter label starts on the first filter. A click opens a
 * single-choice dialog preselected on the label's current text, and picking an item relabels the
 * label and closes the dialog.
 */
package bundle.android.viewmodel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.astuetz.PagerSlidingTabStrip;
import com.lornenex.psmobile.R;

import java.util.Arrays;

/**
 * Nearby-requests screen: one pager page per tab title, joined to the tab strip, and a filter
 * chosen from a single-choice dialog.
 */
public class FragmentNearbyRequestViewModel {
    PagerSlidingTabStrip mViewPagerTabStrip;
    ViewPager mViewPager;
    TextView mFilterButtonLabel;
    View slidingTabShadow;

    public final Unbinder unbinder;
    private final String[] filters;

    public FragmentNearbyRequestViewModel(View view) {
        unbinder = ButterKnife.bind(this, view);
        final String[] titles = view.getResources().getStringArray(R.array.nearby_tabs);
        // Each page view is its own key object: instantiateItem returns the view it adds, so
        // isViewFromObject compares by identity and destroyItem casts the key back to remove it.
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

            @Override
            public boolean isViewFromObject(View page, Object object) {
                return page == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                final TextView page = new TextView(container.getContext());
                page.setText(titles[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // The strip builds its tabs from the pager's adapter and page titles, so setAdapter must
        // come first.
        mViewPagerTabStrip.setViewPager(mViewPager);
        filters = view.getResources().getStringArray(R.array.nearby_filters);
        // nearby_filters needs at least one entry, or this index is out of range.
        mFilterButtonLabel.setText(filters[0]);
    }

    void onFilterClicked$PublicStuff_cosprings_coRelease() {
        final TextView label = mFilterButtonLabel;
        new AlertDialog.Builder(label.getContext())
                .setSingleChoiceItems(filters, Arrays.asList(filters).indexOf(label.getText().toString()), (dialog, which) -> {
                    label.setText(filters[which]);
                    dialog.dismiss();
                })
                .show();
    }
}
