package bundle.android.views;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import bundle.android.viewmodel.FragmentCreateRequestViewModel;
import bundle.android.viewmodel.FragmentNearbyRequestViewModel;
import bundle.android.viewmodel.FragmentProfileViewModel;

import butterknife.Unbinder;

import com.lornenex.psmobile.R;

/**
 * Launcher activity: shows one of the three screens, chosen from the action-bar menu, and unbinds
 * the screen it leaves.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Binding of the screen on show; null once unbound.
     */
    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The nearby-requests screen shows first; show also sets the content view.
        show(R.id.menu_nearby_requests);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Ids that show does not know go to the default handling.
        return show(item.getItemId()) || super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // This unbinds the last screen shown and leaves the field null.
        unbind();
        super.onDestroy();
    }

    private boolean show(int menuItem) {
        // screen() drops the old binding and shows the new layout before the new view model binds
        // it. The new unbinder then replaces the old one.
        if (menuItem == R.id.menu_nearby_requests)
            unbinder = new FragmentNearbyRequestViewModel(screen(R.layout.fragment_nearby_request)).unbinder;
        else if (menuItem == R.id.menu_create_request)
            unbinder = new FragmentCreateRequestViewModel(screen(R.layout.fragment_create_request)).unbinder;
        else if (menuItem == R.id.menu_profile)
            unbinder = new FragmentProfileViewModel(screen(R.layout.fragment_profile)).unbinder;
        else return false;
        return true;
    }

    /**
     * Unbinds the screen on show, then shows the layout and returns its root view.
     */
    private View screen(int layout) {
        unbind();
        // The layout is inflated without a parent; setContentView attaches it.
        final View root = getLayoutInflater().inflate(layout, null);
        setContentView(root);
        return root;
    }

    private void unbind() {
        // Clearing the field means a later call does nothing. A second unbind on the same binding
        // throws IllegalStateException.
        if (unbinder != null) unbinder.unbind();
        unbinder = null;
    }
}
