package app.ui;

import android.app.Activity;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * The span the item screen puts on the linked part of a text: drawn underlined in the text's own
 * color; a tap is handed to the text view's click listener when the caller asks for click events.
 */
final class ClickListener extends ClickableSpan {
    private final Activity activity;
    private final boolean useClickEvent;
    private final TextView component;

    ClickListener(Activity activity, boolean useClickEvent, TextView component) {
        this.activity = activity;
        this.useClickEvent = useClickEvent;
        this.component = component;
    }

    @Override
    public void updateDrawState(TextPaint drawState) {
        drawState.setUnderlineText(true);
        drawState.setColor(component.getCurrentTextColor());
    }

    @Override
    public void onClick(View view) {
        if (useClickEvent && !activity.isFinishing()) {
            component.performClick();
        }
    }
}
