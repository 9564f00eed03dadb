/*
 * Drives the create-request screen: one resource array of request types fills the input's
 * dropdown, and each text change checks whether the whole text equals one of those types, ignoring
 * case, to show or hide the checked icon. The fields are filled by the ButterKnife binding made in
 * the constructor.
 */
package bundle.android.viewmodel;

import android.text.Editable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;

import bundle.android.views.elements.extendedcomponents.AccelaAutocompleteView;
import bundle.android.views.elements.extendedviews.AccelaIcon;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lornenex.psmobile.R;

/**
 * Create-request screen: the search input suggests request types, and the checked icon shows
 * while the text is one of them.
 */
public class FragmentCreateRequestViewModel {
    RelativeLayout searchLayout;
    AccelaAutocompleteView searchInput;
    AccelaIcon searchCheckedIcon;

    public final Unbinder unbinder;
    private final String[] requestTypes;

    public FragmentCreateRequestViewModel(View view) {
        unbinder = ButterKnife.bind(this, view);
        requestTypes = view.getResources().getStringArray(R.array.request_types);
        // This runs after bind because searchInput is filled only by it. The same array backs both
        // the dropdown and the match check.
        searchInput.setAdapter(new ArrayAdapter<>(view.getContext(), android.R.layout.simple_dropdown_item_1line, requestTypes));
    }

    void onSearchInputChanged$PublicStuff_cosprings_coRelease(Editable s) {
        boolean known = false;
        // Every type is compared, with no early exit. "Streetlight" against a type such as
        // "Streetlight Out" does not match, and empty text matches no non-empty type.
        for (String type : requestTypes) known |= type.equalsIgnoreCase(s.toString());
        searchCheckedIcon.setVisibility(known ? View.VISIBLE : View.GONE);
    }
}
