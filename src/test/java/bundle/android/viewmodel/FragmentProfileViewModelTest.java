/*
 * Checks the profile screen against the SharedPreferences file it writes. Each test seeds the file
 * as needed and opens the profile from the activity menu. It then acts on the views and reads back
 * both the screen and the file.
 */
package bundle.android.viewmodel;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import bundle.android.views.MainActivity;

import com.lornenex.psmobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FragmentProfileViewModelTest {
    /**
     * The same name and mode as the view model, so this seeds and reads the very file the screen
     * uses.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences(FragmentProfileViewModel.PREFS_NAME, Context.MODE_PRIVATE);
    private MainActivity activity;

    /**
     * A new activity opens on the nearby screen, so the menu click is what builds the profile
     * screen.
     */
    private void openProfile() {
        activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(activity).clickMenuItem(R.id.menu_profile);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps a row; the main looper runs so that the debounced listener takes the next tap. */
    private AlertDialog tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void opensFilledFromTheStoredProfile() {
        // The keys are the view entry names the screen derives its keys from. commit writes them
        // before the screen reads.
        prefs.edit().putString("profile_et_username", "ada").putString("profile_et_firstname", "Ada")
                .putString("profile_et_lastname", "Lovelace").putString("profile_et_email", "ada@example.org")
                .putString("profile_et_phone", "555").putString(FragmentProfileViewModel.KEY_MUNICIPALITY, "East District")
                .putBoolean("profile_email_new_comment_switch", true).commit();
        openProfile();

        assertEquals("ada", text(R.id.profile_et_username));
        assertEquals("ada@example.org", text(R.id.profile_et_email));
        assertEquals("555", text(R.id.profile_et_phone));
        // No display name is stored. It comes from the restored first and last names through their
        // text handlers.
        assertEquals("Ada Lovelace", text(R.id.profile_display_name));
        assertEquals("East District", text(R.id.profile_municipal_label));
        assertTrue(((Checkable) activity.findViewById(R.id.profile_email_new_comment_switch)).isChecked());
        // A switch with no stored value opens unchecked.
        assertFalse(((Checkable) activity.findViewById(R.id.profile_mobile_status_changes_switch)).isChecked());
    }

    @Test
    public void editedNamesAreStoredAndShown() {
        openProfile();
        ((EditText) activity.findViewById(R.id.profile_et_firstname)).setText("Grace");
        ((EditText) activity.findViewById(R.id.profile_et_lastname)).setText("Hopper");

        // Each setText is stored as it happens, with no separate save step.
        assertEquals("Grace", prefs.getString("profile_et_firstname", null));
        assertEquals("Hopper", prefs.getString("profile_et_lastname", null));
        assertEquals("Grace Hopper", text(R.id.profile_display_name));
    }

    @Test
    public void switchSurvivesReopening() {
        openProfile();
        activity.findViewById(R.id.profile_mobile_closure_changes_switch).performClick();
        // Leaving unbinds the profile screen, and coming back builds a new one, so the checked
        // state can only come from the stored value.
        shadowOf(activity).clickMenuItem(R.id.menu_nearby_requests);
        shadowOf(activity).clickMenuItem(R.id.menu_profile);

        assertTrue(((Checkable) activity.findViewById(R.id.profile_mobile_closure_changes_switch)).isChecked());
    }

    @Test
    public void municipalityAndTimeZoneAreChosenAndStored() {
        prefs.edit().putString(FragmentProfileViewModel.KEY_TIMEZONE, "America/Denver").commit();
        openProfile();
        // Item 1 of the municipalities list is "South District", which must reach both the label
        // and the file.
        tap(R.id.profile_municipal_layout).getListView().performItemClick(null, 1, 1);
        assertEquals("South District", text(R.id.profile_municipal_label));
        assertEquals("South District", prefs.getString(FragmentProfileViewModel.KEY_MUNICIPALITY, null));

        final AlertDialog timeZones = tap(R.id.profile_timezone_layout);
        // The seeded "America/Denver" is third in the time-zone list, so the dialog opens with
        // position 2 checked.
        assertEquals(2, timeZones.getListView().getCheckedItemPosition());
        timeZones.getListView().performItemClick(null, 0, 0);
        // The time zone has no label on screen, so only the file is checked.
        assertEquals("America/New_York", prefs.getString(FragmentProfileViewModel.KEY_TIMEZONE, null));
    }

    @Test
    public void onlyANonEmptyPasswordIsStored() {
        openProfile();
        // Pressing OK with the input left empty stores nothing.
        tap(R.id.profile_password_layout).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertNull(prefs.getString(FragmentProfileViewModel.KEY_PASSWORD, null));

        final AlertDialog dialog = tap(R.id.profile_password_layout);
        ((EditText) dialog.findViewById(android.R.id.edit)).setText("s3cret");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("s3cret", prefs.getString(FragmentProfileViewModel.KEY_PASSWORD, null));
    }

    @Test
    public void interestRowTogglesItsSection() {
        openProfile();
        final View section = activity.findViewById(R.id.profile_interest_section_linearlayout);
        assertEquals(View.GONE, section.getVisibility());
        tap(R.id.profile_interest_layout);
        // isShown also needs every ancestor to be visible, so this checks that the section really
        // appears.
        assertTrue(section.isShown());
        tap(R.id.profile_interest_layout);
        assertEquals(View.GONE, section.getVisibility());
    }

    @Test
    public void logOutEmptiesTheStoreAndTheScreen() {
        // Seeds an input, the municipality, the password and a switch, so clearing is checked on
        // both string and boolean values.
        prefs.edit().putString("profile_et_firstname", "Ada").putString(FragmentProfileViewModel.KEY_MUNICIPALITY, "East District")
                .putString(FragmentProfileViewModel.KEY_PASSWORD, "s3cret").putBoolean("profile_mobile_new_comment_switch", true).commit();
        openProfile();
        tap(R.id.profile_logout_button_layout);

        // Clearing comes after the screen is emptied, so the values the watchers and switch
        // listeners write back are gone too.
        assertTrue(prefs.getAll().isEmpty());
        assertEquals("", text(R.id.profile_et_firstname));
        // Emptying the names blanks the display name through their handlers.
        assertEquals("", text(R.id.profile_display_name));
        assertEquals("", text(R.id.profile_municipal_label));
        assertFalse(((Checkable) activity.findViewById(R.id.profile_mobile_new_comment_switch)).isChecked());
    }
}
