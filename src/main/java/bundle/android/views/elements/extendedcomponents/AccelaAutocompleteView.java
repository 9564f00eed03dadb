/*
 * Adds nothing to AppCompatAutoCompleteTextView. Its one constructor takes the context and
 * attributes that layout inflation passes.
 */
package bundle.android.views.elements.extendedcomponents;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * Autocomplete text input inflated from layouts.
 */
public class AccelaAutocompleteView extends AppCompatAutoCompleteTextView {

    public AccelaAutocompleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
