package bundle.android.views.elements.extendedviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Small icon inflated from layouts; the layout gives its drawable.
 */
public class AccelaIcon extends AppCompatImageView {

    /**
     * Layout inflation calls this constructor; the attributes it passes set the drawable.
     */
    public AccelaIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
