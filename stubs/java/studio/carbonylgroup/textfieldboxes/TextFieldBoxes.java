// Stand-in for studio.carbonylgroup.textfieldboxes.TextFieldBoxes (TextFieldBoxes library), a
// small stand-in written for this project. Only setError, which the app calls.
package studio.carbonylgroup.textfieldboxes;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Box around an edit text (its child in the layout), with an error line shown below it.
 */
public class TextFieldBoxes extends LinearLayout {

    private TextView errorView;

    public TextFieldBoxes(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Shows errorText below the edit text; null or "" clears it. With giveFocus the edit text
     * takes the focus.
     */
    public void setError(String errorText, boolean giveFocus) {
        if (errorView == null) {
            errorView = new TextView(getContext());
            // Fixed red 12sp text here; the library takes the error color from the box's
            // attributes and also tints the box itself.
            errorView.setTextColor(Color.RED);
            errorView.setTextSize(12);
            addView(errorView);
        }
        errorView.setText(errorText);
        errorView.setVisibility(TextUtils.isEmpty(errorText) ? View.GONE : View.VISIBLE);
        if (giveFocus) {
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) instanceof EditText) {
                    getChildAt(i).requestFocus();
                }
            }
        }
    }
}
