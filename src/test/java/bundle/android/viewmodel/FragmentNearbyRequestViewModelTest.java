/*
 * Exercises the nearby-requests screen, which the activity shows first on creation, through its
 * tab strip and its filter dialog.
 */
package bundle.android.viewmodel;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import bundle.android.views.MainActivity;

import com.lornenex.psmobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FragmentNearbyRequestViewModelTest {
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    @Test
    public void tabsFollowThePager() {
        final ViewPager pager = activity.findViewById(R.id.view_pager);
        // The strip's first child holds one tab view per pager page, in page order.
        final ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.view_pager_tab_strip)).getChildAt(0);
        assertEquals(3, tabs.getChildCount());
        assertEquals("Following", ((TextView) tabs.getChildAt(1)).getText().toString());

        // Clicking the second tab moves the pager to page 1.
        tabs.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void chosenFilterIsShownOnTheLabel() {
        final TextView label = activity.findViewById(R.id.viewpagerFilter);
        assertEquals("Most recent", label.getText().toString());

        label.performClick();
        // Runs pending main-looper work after the click, before the dialog is looked up.
        shadowOf(getMainLooper()).idle();
        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 2 is the third filter. The handler sets the label to it and dismisses the
        // dialog.
        dialog.getListView().performItemClick(null, 2, 2);
        assertEquals("Closest", label.getText().toString());
        assertFalse(dialog.isShowing());
    }
}
