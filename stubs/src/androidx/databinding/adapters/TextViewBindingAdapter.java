// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (databinding-adapters, not
// served): the static adapter behind android:text expressions.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /**
     * Shows text on the view. Text equal to what is shown is not set again, so the cursor and
     * selection of an edited view stay where they are; null clears the view.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        // Unlike the library, a Spanned old text alone forces equals, so equal plain text is set
        // again.
        if (text instanceof Spanned || oldText instanceof Spanned) {
            if (text != null && text.equals(oldText)) {
                return;
            }
        } else if (text != null && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }
}
