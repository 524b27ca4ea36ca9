/*
 * Rewrites a view's accessibility node. It clears the content description, sets the node text when
 * text is non-null, sets the description as hint text when it is non-empty, and marks the node as
 * a heading when the flag is true.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class TextDescriptionDecorator extends AccessibilityDelegateCompat {
    private String description;
    private boolean flag;
    private String text;

    public TextDescriptionDecorator(String str, String str2, boolean z) {
        this.text = str;
        this.description = str2;
        this.flag = z;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        // Cleared first so that services read the text and hint set below rather than a
        // description.
        info.setContentDescription((CharSequence) null);
        String str = this.text;
        if (str != null) {
            info.setText(str);
        }
        // TextUtils.isEmpty treats both null and "" as empty, so neither sets a hint.
        if (!TextUtils.isEmpty(this.description)) {
            info.setHintText(this.description);
        }
        if (this.flag) {
            info.setHeading(true);
        }
    }
}
