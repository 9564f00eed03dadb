/*
 * Opens the create-request screen through the activity menu, then checks the dropdown size and
 * when the checked icon shows.
 */
package bundle.android.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.AutoCompleteTextView;

import bundle.android.views.MainActivity;

import com.lornenex.psmobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentCreateRequestViewModelTest {

    @Test
    public void checkedIconShowsOnlyForARequestType() {
        final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(activity).clickMenuItem(R.id.menu_create_request);
        final AutoCompleteTextView input = activity.findViewById(R.id.searchbar_search_input);
        final View icon = activity.findViewById(R.id.searchbar_checked_icon);
        // Five entries, one for each request type in the resource array.
        assertEquals(5, input.getAdapter().getCount());
        assertEquals(View.GONE, icon.getVisibility());

        input.setText("STREETLIGHT OUT");
        assertEquals(View.VISIBLE, icon.getVisibility());
        // A prefix of a type is not enough because the whole text must match. Case is ignored, as
        // the upper-case line shows.
        input.setText("Streetlight");
        assertEquals(View.GONE, icon.getVisibility());
        input.setText("graffiti");
        assertEquals(View.VISIBLE, icon.getVisibility());
        // Empty text matches no type, so the icon hides again.
        input.setText("");
        assertEquals(View.GONE, icon.getVisibility());
    }
}
