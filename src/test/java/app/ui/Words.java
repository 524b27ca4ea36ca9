package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.text.Layout;
import android.widget.TextView;

import java.time.Duration;

/** Whether a view's word reads whole: read with native graphics, as the text's own metrics lay it out. */
public final class Words {
    private Words() {
    }

    /** Scrolled to as a user would: no part of it ellipsized, its last line within its height, all of it in the window. */
    public static void assertShown(TextView view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame: the screen laid out as it now is
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        String word = view.getText().toString();
        Layout layout = view.getLayout();
        assertNotNull(word + " is not laid out", layout);
        int last = layout.getLineCount() - 1;
        assertEquals(word + " is ellipsized", 0, layout.getEllipsisCount(last));
        assertTrue(word + " runs below its view", layout.getLineBottom(last)
                <= view.getHeight() - view.getCompoundPaddingTop() - view.getCompoundPaddingBottom());
        Rect shown = new Rect();
        assertTrue(word + " lies out of its window", view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight());
    }
}
