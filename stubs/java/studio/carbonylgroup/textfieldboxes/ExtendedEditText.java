// Stand-in for studio.carbonylgroup.textfieldboxes.ExtendedEditText (TextFieldBoxes library), a
// small stand-in written for this project. The app uses it as a plain EditText.
package studio.carbonylgroup.textfieldboxes;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The edit text held by a TextFieldBoxes.
 */
public class ExtendedEditText extends EditText {

    /**
     * Unlike the library's, prefix and suffix attributes are ignored.
     */
    public ExtendedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
