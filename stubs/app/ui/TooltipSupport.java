// Stand-in for the compat library's tooltip window: a text in a small panel that TooltipHelper
// places over the anchor and adds to the window manager, and hide takes away again.
package app.ui;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class TooltipSupport {
    private TooltipSupport() {
    }

    public static final class TooltipPopup {
        public final Context context;
        public final View contentView;
        public final TextView messageView;
        public final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        public final Rect displayFrame = new Rect();
        public final int[] anchorLocation = new int[2];
        public final int[] rootLocation = new int[2];

        public TooltipPopup(Context context) {
            this.context = context;
            FrameLayout panel = new FrameLayout(context);
            this.messageView = new TextView(context);
            panel.addView(messageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            this.contentView = panel;
            layoutParams.setTitle(getClass().getSimpleName());
            layoutParams.packageName = context.getPackageName();
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL;
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.format = PixelFormat.TRANSLUCENT;
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        }

        /** Takes the tooltip off the window when it is shown. */
        public void hide() {
            if (contentView.getParent() != null) {
                ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).removeView(contentView);
            }
        }
    }
}
