// Stand-in for the data-binding adapters' TextViewBindingAdapter (only databinding-common, the
// annotations, is served), with only the member this app calls.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /** Sets text unless the view already shows the same plain text, so the cursor is kept. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        // Spanned text is always set here; the library skips it when it equals the text already
        // shown.
        boolean same = text == null ? old.length() == 0
                : !(text instanceof Spanned) && TextUtils.equals(text, old);
        if (!same) {
            view.setText(text);
        }
    }
}
