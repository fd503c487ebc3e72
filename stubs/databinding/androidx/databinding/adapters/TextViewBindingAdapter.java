/*
 * Stand-in for the data binding runtime's text adapter (see ViewDataBinding.java).
 */
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    private TextViewBindingAdapter() {
    }

    /**
     * Sets the text when it differs from the shown one. A null text means the state holds none,
     * so the view keeps what the app's own code wrote into it.
     */
    public static void setText(TextView view, CharSequence text) {
        if (text != null && !TextUtils.equals(text, view.getText())) {
            view.setText(text);
        }
    }
}
