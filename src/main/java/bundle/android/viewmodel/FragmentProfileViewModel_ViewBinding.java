/*
 * Wires the profile screen of a FragmentProfileViewModel. Required views are looked up by ID and
 * assigned to its fields. Five inputs (username, first name, last name, email, phone) forward each
 * finished edit to a matching changed method, and five layouts forward debounced clicks to
 * handlers. Every view that receives a listener is kept, so unbind can null the target's fields,
 * then detach exactly what was attached, and it refuses to run twice.
 */
package bundle.android.viewmodel;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import bundle.android.views.elements.extendedcomponents.AccelaInputView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenex.psmobile.R;

public final class FragmentProfileViewModel_ViewBinding implements Unbinder {
  private FragmentProfileViewModel target;

  /**
   * Each input view is stored beside its TextWatcher because removal needs the very instance that
   * was added.
   */
  private View boundUsernameView;
  private TextWatcher boundUsernameWatcher;
  private View boundFirstNameView;
  private TextWatcher boundFirstNameWatcher;
  private View boundLastNameView;
  private TextWatcher boundLastNameWatcher;
  private View boundEmailView;
  private TextWatcher boundEmailWatcher;
  private View boundPhoneView;
  private TextWatcher boundPhoneWatcher;
  /**
   * Click-only views need no stored listener, since setOnClickListener(null) clears whatever was
   * set.
   */
  private View boundMunicipalLayoutView;
  private View boundLogoutButtonView;
  private View boundTimezoneLayoutView;
  private View boundPasswordLayoutView;
  private View boundInterestLayoutView;

  @UiThread
  public FragmentProfileViewModel_ViewBinding(final FragmentProfileViewModel target, View source) {
    this.target = target;

    target.tvDisplayName = Utils.findRequiredViewAsType(source, R.id.profile_display_name, "field 'tvDisplayName'", TextView.class);
    View view;
    // Each lookup throws with this description when the layout lacks the ID or the view has
    // another type, so the fields are left only partly assigned.
    view = Utils.findRequiredView(source, R.id.profile_et_username, "field 'etUserName' and method 'onUsernameChanged$PublicStuff_cosprings_coRelease'");
    target.etUserName = Utils.castView(view, R.id.profile_et_username, "field 'etUserName'", AccelaInputView.class);
    boundUsernameView = view;
    boundUsernameWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Only afterTextChanged forwards, so the target gets the complete Editable once per edit,
        // and the other two callbacks do nothing.
        target.onUsernameChanged$PublicStuff_cosprings_coRelease(s);
      }
    };
    ((TextView) view).addTextChangedListener(boundUsernameWatcher);
    // First name repeats the username pattern with its own watcher, so each field's listener can
    // be removed independently.
    view = Utils.findRequiredView(source, R.id.profile_et_firstname, "field 'etFirstName' and method 'onFirstnameChanged$PublicStuff_cosprings_coRelease'");
    target.etFirstName = Utils.castView(view, R.id.profile_et_firstname, "field 'etFirstName'", AccelaInputView.class);
    boundFirstNameView = view;
    boundFirstNameWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onFirstnameChanged$PublicStuff_cosprings_coRelease(s);
      }
    };
    ((TextView) view).addTextChangedListener(boundFirstNameWatcher);
    // Last name edits go to onLastnameChanged through a separate watcher instance.
    view = Utils.findRequiredView(source, R.id.profile_et_lastname, "field 'etLastName' and method 'onLastnameChanged$PublicStuff_cosprings_coRelease'");
    target.etLastName = Utils.castView(view, R.id.profile_et_lastname, "field 'etLastName'", AccelaInputView.class);
    boundLastNameView = view;
    boundLastNameWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onLastnameChanged$PublicStuff_cosprings_coRelease(s);
      }
    };
    ((TextView) view).addTextChangedListener(boundLastNameWatcher);
    // Email edits go to onEmailChanged the same way, again with a dedicated watcher kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.profile_et_email, "field 'etEmail' and method 'onEmailChanged$PublicStuff_cosprings_coRelease'");
    target.etEmail = Utils.castView(view, R.id.profile_et_email, "field 'etEmail'", AccelaInputView.class);
    boundEmailView = view;
    boundEmailWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onEmailChanged$PublicStuff_cosprings_coRelease(s);
      }
    };
    ((TextView) view).addTextChangedListener(boundEmailWatcher);
    // Phone is the fifth and last watched input; its watcher is removed last among the text
    // listeners in unbind.
    view = Utils.findRequiredView(source, R.id.profile_et_phone, "field 'etPhone' and method 'onPhoneChanged$PublicStuff_cosprings_coRelease'");
    target.etPhone = Utils.castView(view, R.id.profile_et_phone, "field 'etPhone'", AccelaInputView.class);
    boundPhoneView = view;
    boundPhoneWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onPhoneChanged$PublicStuff_cosprings_coRelease(s);
      }
    };
    ((TextView) view).addTextChangedListener(boundPhoneWatcher);
    // The municipality label and six notification switches are assigned as fields only, and this
    // class attaches no listeners to them.
    target.tvMunicipality = Utils.findRequiredViewAsType(source, R.id.profile_municipal_label, "field 'tvMunicipality'", TextView.class);
    target.switchMobileStatus = Utils.findRequiredViewAsType(source, R.id.profile_mobile_status_changes_switch, "field 'switchMobileStatus'", SwitchCompat.class);
    target.switchMobileClosure = Utils.findRequiredViewAsType(source, R.id.profile_mobile_closure_changes_switch, "field 'switchMobileClosure'", SwitchCompat.class);
    target.switchMobileComment = Utils.findRequiredViewAsType(source, R.id.profile_mobile_new_comment_switch, "field 'switchMobileComment'", SwitchCompat.class);
    target.switchEmailStatus = Utils.findRequiredViewAsType(source, R.id.profile_email_status_changes_switch, "field 'switchEmailStatus'", SwitchCompat.class);
    target.switchEmailClosure = Utils.findRequiredViewAsType(source, R.id.profile_email_closure_changes_switch, "field 'switchEmailClosure'", SwitchCompat.class);
    target.switchEmailComment = Utils.findRequiredViewAsType(source, R.id.profile_email_new_comment_switch, "field 'switchEmailComment'", SwitchCompat.class);
    // The municipal layout is both a target field and a click source, so it is assigned and also
    // kept in boundMunicipalLayoutView.
    view = Utils.findRequiredView(source, R.id.profile_municipal_layout, "field 'municipalLayout' and method 'onMunicipalLayoutClicked$PublicStuff_cosprings_coRelease'");
    target.municipalLayout = Utils.castView(view, R.id.profile_municipal_layout, "field 'municipalLayout'", ConstraintLayout.class);
    boundMunicipalLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMunicipalLayoutClicked$PublicStuff_cosprings_coRelease();
      }
    });
    // The logout row is treated the same way: a field on the target plus a retained reference for
    // clearing its click listener.
    view = Utils.findRequiredView(source, R.id.profile_logout_button_layout, "field 'profileLogoutButtonLayout' and method 'onLogoutClicked$PublicStuff_cosprings_coRelease'");
    target.profileLogoutButtonLayout = Utils.castView(view, R.id.profile_logout_button_layout, "field 'profileLogoutButtonLayout'", LinearLayout.class);
    boundLogoutButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClicked$PublicStuff_cosprings_coRelease();
      }
    });
    // The logout text and interest section are plain field assignments without listeners.
    target.profileLogout = Utils.findRequiredViewAsType(source, R.id.profile_logout, "field 'profileLogout'", TextView.class);
    target.interestLayout = Utils.findRequiredViewAsType(source, R.id.profile_interest_section_linearlayout, "field 'interestLayout'", LinearLayout.class);
    // The timezone, password and interest rows are looked up only for their click handlers and get
    // no target field, so the retained view is the only handle unbind has.
    view = Utils.findRequiredView(source, R.id.profile_timezone_layout, "method 'onTimezoneClicked$PublicStuff_cosprings_coRelease'");
    boundTimezoneLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimezoneClicked$PublicStuff_cosprings_coRelease();
      }
    });
    // Password row clicks go to onPasswordLayoutClicked through the same debouncing listener type.
    view = Utils.findRequiredView(source, R.id.profile_password_layout, "method 'onPasswordLayoutClicked$PublicStuff_cosprings_coRelease'");
    boundPasswordLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPasswordLayoutClicked$PublicStuff_cosprings_coRelease();
      }
    });
    // Interest row clicks go to onInterestLayoutClicked, the last binding done in the constructor.
    view = Utils.findRequiredView(source, R.id.profile_interest_layout, "method 'onInterestLayoutClicked$PublicStuff_cosprings_coRelease'");
    boundInterestLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInterestLayoutClicked$PublicStuff_cosprings_coRelease();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and then clearing target makes a second unbind throw before any listener removal is
    // attempted.
    FragmentProfileViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every assigned field stops the target from holding views after unbind.
    target.tvDisplayName = null;
    target.etUserName = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.etEmail = null;
    target.etPhone = null;
    target.tvMunicipality = null;
    target.switchMobileStatus = null;
    target.switchMobileClosure = null;
    target.switchMobileComment = null;
    target.switchEmailStatus = null;
    target.switchEmailClosure = null;
    target.switchEmailComment = null;
    target.municipalLayout = null;
    target.profileLogoutButtonLayout = null;
    target.profileLogout = null;
    target.interestLayout = null;

    ((TextView) boundUsernameView).removeTextChangedListener(boundUsernameWatcher);
    // Each watcher is detached just above, while its view is still set for the cast, and only then
    // are both references dropped.
    boundUsernameWatcher = null;
    boundUsernameView = null;
    ((TextView) boundFirstNameView).removeTextChangedListener(boundFirstNameWatcher);
    boundFirstNameWatcher = null;
    boundFirstNameView = null;
    ((TextView) boundLastNameView).removeTextChangedListener(boundLastNameWatcher);
    boundLastNameWatcher = null;
    boundLastNameView = null;
    ((TextView) boundEmailView).removeTextChangedListener(boundEmailWatcher);
    boundEmailWatcher = null;
    boundEmailView = null;
    ((TextView) boundPhoneView).removeTextChangedListener(boundPhoneWatcher);
    boundPhoneWatcher = null;
    boundPhoneView = null;

    // The anonymous click listeners capture target, so clearing them keeps the views from holding
    // the target after unbind.
    boundMunicipalLayoutView.setOnClickListener(null);
    boundMunicipalLayoutView = null;
    boundLogoutButtonView.setOnClickListener(null);
    boundLogoutButtonView = null;
    boundTimezoneLayoutView.setOnClickListener(null);
    boundTimezoneLayoutView = null;
    boundPasswordLayoutView.setOnClickListener(null);
    boundPasswordLayoutView = null;
    boundInterestLayoutView.setOnClickListener(null);
    boundInterestLayoutView = null;
  }
}
