/*
 * Adds nothing to AppCompatEditText beyond the two-argument constructor that layout inflation
 * calls.
 */
package bundle.android.views.elements.extendedcomponents;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Text input inflated from layouts.
 */
public class AccelaInputView extends AppCompatEditText {

    public AccelaInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
