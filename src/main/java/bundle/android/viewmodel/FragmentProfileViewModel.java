/*
 * Keeps the profile screen in one private SharedPreferences file. The constructor fills five text
 * inputs and six switches from keys that are their view entry names, fills the municipality label,
 * and gives each switch a listener that writes its state back. Text handlers store as the user
 * types, and the name handlers also rebuild the display name. Municipality and time zone come from
 * single-choice dialogs, the password comes from a text dialog, and logout empties the screen
 * before clearing the file.
 */
package bundle.android.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import bundle.android.views.elements.extendedcomponents.AccelaInputView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lornenex.psmobile.R;

import java.util.Arrays;

/**
 * Profile screen, kept in one SharedPreferences file: inputs and switches are stored under their
 * view ids' names as they change; municipality, time zone and password through dialogs.
 */
public class FragmentProfileViewModel {
    /**
     * These keys live beside the view entry names in the same file, so they must not equal any of
     * those names.
     */
    public static final String PREFS_NAME = "profile";
    public static final String KEY_MUNICIPALITY = "municipality";
    public static final String KEY_TIMEZONE = "timezone";
    public static final String KEY_PASSWORD = "password";

    TextView tvDisplayName;
    AccelaInputView etUserName;
    AccelaInputView etFirstName;
    AccelaInputView etLastName;
    AccelaInputView etEmail;
    AccelaInputView etPhone;
    TextView tvMunicipality;
    SwitchCompat switchMobileStatus;
    SwitchCompat switchMobileClosure;
    SwitchCompat switchMobileComment;
    SwitchCompat switchEmailStatus;
    SwitchCompat switchEmailClosure;
    SwitchCompat switchEmailComment;
    ConstraintLayout municipalLayout;
    LinearLayout profileLogoutButtonLayout;
    TextView profileLogout;
    LinearLayout interestLayout;

    public final Unbinder unbinder;
    private final Context context;
    private final SharedPreferences prefs;

    public FragmentProfileViewModel(View view) {
        unbinder = ButterKnife.bind(this, view);
        context = view.getContext();
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        // Setting the text fires the bound text handlers, which store the same value back and
        // build the display name from the restored first and last names.
        for (AccelaInputView input : inputs()) input.setText(prefs.getString(key(input), ""));
        tvMunicipality.setText(prefs.getString(KEY_MUNICIPALITY, ""));
        // The checked state is restored before the listener is attached, so restoring writes
        // nothing. Later, the listener keys by the button it receives, which is this toggle.
        for (SwitchCompat toggle : switches()) {
            toggle.setChecked(prefs.getBoolean(key(toggle), false));
            toggle.setOnCheckedChangeListener((button, checked) -> prefs.edit().putBoolean(key(button), checked).apply());
        }
    }

    void onUsernameChanged$PublicStuff_cosprings_coRelease(Editable s) {
        store(etUserName, s);
    }

    void onFirstnameChanged$PublicStuff_cosprings_coRelease(Editable s) {
        store(etFirstName, s);
        showDisplayName();
    }

    void onLastnameChanged$PublicStuff_cosprings_coRelease(Editable s) {
        store(etLastName, s);
        showDisplayName();
    }

    void onEmailChanged$PublicStuff_cosprings_coRelease(Editable s) {
        store(etEmail, s);
    }

    void onPhoneChanged$PublicStuff_cosprings_coRelease(Editable s) {
        store(etPhone, s);
    }

    void onMunicipalLayoutClicked$PublicStuff_cosprings_coRelease() {
        choose(R.string.municipality, R.array.municipalities, KEY_MUNICIPALITY, tvMunicipality);
    }

    void onTimezoneClicked$PublicStuff_cosprings_coRelease() {
        // No label shows the time zone, so null is passed and only the store changes.
        choose(R.string.time_zone, R.array.time_zones, KEY_TIMEZONE, null);
    }

    void onPasswordLayoutClicked$PublicStuff_cosprings_coRelease() {
        final EditText input = new EditText(context);
        // A fixed id lets callers find this input inside the dialog.
        input.setId(android.R.id.edit);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        new AlertDialog.Builder(context)
                .setTitle(R.string.password)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // OK with an empty entry keeps any stored password rather than storing an
                    // empty one.
                    if (!TextUtils.isEmpty(input.getText()))
                        prefs.edit().putString(KEY_PASSWORD, input.getText().toString()).apply();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    void onInterestLayoutClicked$PublicStuff_cosprings_coRelease() {
        interestLayout.setVisibility(interestLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Empties the screen first, since its watchers and switches store what they show, then the
     * store.
     */
    void onLogoutClicked$PublicStuff_cosprings_coRelease() {
        // Emptying the first and last names also blanks the display name through their handlers.
        for (AccelaInputView input : inputs()) input.setText("");
        for (SwitchCompat toggle : switches()) toggle.setChecked(false);
        tvMunicipality.setText("");
        prefs.edit().clear().apply();
    }

    private AccelaInputView[] inputs() {
        return new AccelaInputView[]{etUserName, etFirstName, etLastName, etEmail, etPhone};
    }

    private SwitchCompat[] switches() {
        return new SwitchCompat[]{switchMobileStatus, switchMobileClosure, switchMobileComment,
                switchEmailStatus, switchEmailClosure, switchEmailComment};
    }

    /**
     * For the view with id profile_et_firstname, the key is "profile_et_firstname". A view without
     * a resource id makes getResourceEntryName throw.
     */
    private String key(View view) {
        return context.getResources().getResourceEntryName(view.getId());
    }

    private void store(View input, Editable s) {
        prefs.edit().putString(key(input), s.toString()).apply();
    }

    private void showDisplayName() {
        // The trim drops the joining space when a name is empty. "Grace" and "" give "Grace", and
        // two empty names give "".
        tvDisplayName.setText((etFirstName.getText() + " " + etLastName.getText()).trim());
    }

    /**
     * The list opens on the stored value's position. A missing or unlisted value gives -1, so
     * nothing is checked. Choosing an item stores it, updates label when one is given, and
     * dismisses the dialog.
     */
    private void choose(int title, int items, String key, TextView label) {
        final String[] choices = context.getResources().getStringArray(items);
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(choices, Arrays.asList(choices).indexOf(prefs.getString(key, null)), (dialog, which) -> {
                    prefs.edit().putString(key, choices[which]).apply();
                    if (label != null) label.setText(choices[which]);
                    dialog.dismiss();
                })
                .show();
    }
}
