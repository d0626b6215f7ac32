// Stand-in for the data-binding adapters library (androidx.databinding:databinding-adapters), which
// the registry doesn't serve.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class TextViewBindingAdapter {
    /**
     * Sets the text only when it differs from what the view shows. A rebind caused by the user's own
     * typing then leaves the text, cursor and selection alone. Null counts as empty text.
     */
    @BindingAdapter("android:text")
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned ? text.equals(oldText) : TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }
}
