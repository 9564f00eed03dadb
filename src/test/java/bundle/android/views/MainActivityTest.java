/*
 * Walks the activity through all three menu items and then destruction. After each switch it
 * checks that the screen left is unbound: its click listeners are gone and its Unbinder refuses a
 * second unbind.
 */
package bundle.android.views;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.lornenex.psmobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void menuSwitchesScreensAndUnbindsTheOneLeft() {
        final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        final MainActivity activity = controller.get();
        shadowOf(getMainLooper()).idle();
        // The menu is read from the action-bar toolbar and has one item per screen.
        final Menu menu = ((Toolbar) activity.findViewById(R.id.action_bar)).getMenu();
        assertEquals(3, menu.size());

        final View filter = activity.findViewById(R.id.viewpagerFilter);
        assertTrue(filter.hasOnClickListeners());
        // Kept so the old binding can be checked after the switch.
        final Unbinder nearby = activity.unbinder;

        assertTrue(menu.performIdentifierAction(R.id.menu_create_request, 0));
        assertNull(activity.findViewById(R.id.viewpagerFilter));
        // The old filter view is off screen, and the unbind removed its click listener.
        assertFalse(filter.hasOnClickListeners());
        // A ButterKnife unbinder throws IllegalStateException when unbound twice, which shows that
        // the switch already unbound it.
        assertThrows(IllegalStateException.class, nearby::unbind);
        ((TextView) activity.findViewById(R.id.searchbar_search_input)).setText("pothole");
        // The icon shows, so the new screen's text handler is bound.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.searchbar_checked_icon).getVisibility());
        final Unbinder create = activity.unbinder;

        assertTrue(menu.performIdentifierAction(R.id.menu_profile, 0));
        assertThrows(IllegalStateException.class, create::unbind);
        final View interest = activity.findViewById(R.id.profile_interest_layout);
        assertTrue(interest.hasOnClickListeners());

        controller.destroy();
        // Destroying the activity unbinds the screen on show and leaves the field null.
        assertFalse(interest.hasOnClickListeners());
        assertNull(activity.unbinder);
    }
}
