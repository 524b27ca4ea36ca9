/*
 * Image button that carries a checked flag like a check box. setChecked and toggle change the
 * flag, redraw the button with the checked drawable state merged in, and announce the change to
 * accessibility services. A delegate set in the constructor reports the same flag in accessibility
 * events and node info.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Checkable;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * Class that represents a pure ImageButton, but with the ability to be checked in the same manner
 * as a {@link android.widget.CheckBox}
 */
public class CheckableImageButton extends TintableImageButton implements Checkable {

    /**
     * Drawable state added only while checked, so state-list drawables and tints can show a
     * checked variant.
     */
    private static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    private boolean                       checked;

    public CheckableImageButton(Context context) {
        this(context, null);
    }

    public CheckableImageButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.imageButtonStyle);
    }

    public CheckableImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Captured so the anonymous delegate reads the current flag each time an event or node
        // info is built.
        final CheckableImageButton self = this;

        AccessibilitySupport.setAccessibilityDelegate(this, new AccessibilityDelegateBase() {
            @Override
            public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
                super.onInitializeAccessibilityEvent(host, event);
                event.setChecked(self.isChecked());
            }

            @Override
            public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoWrapper info) {
                super.onInitializeAccessibilityNodeInfo(host, info);

                info.setCheckable(true);
                info.setChecked(self.isChecked());
            }
        });
    }

    @Override
    public void setChecked(boolean checked) {
        // Repeat calls with the same value return at once, so they cause no extra redraw or
        // accessibility event.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
            sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        if (checked) {
            // Asks the parent for the extra slots before merging. For example, extraSpace 0 asks
            // for one slot, and the single checked state fills it.
            return mergeDrawableStates(super.onCreateDrawableState(extraSpace + CHECKED_STATE_SET.length), CHECKED_STATE_SET);
        } else {
            return super.onCreateDrawableState(extraSpace);
        }
    }

}
