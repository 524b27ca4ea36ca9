// Stand-in for Material's BottomSheetDialog: a dialog that shows its content in a sheet
// (R.id.design_bottom_sheet, with a BottomSheetBehavior) along the bottom of the window; a touch
// above the sheet cancels the dialog when the dialog allows it.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

public class BottomSheetDialog extends Dialog {
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;

    public BottomSheetDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void setContentView(int layoutResId) {
        setContentView(getLayoutInflater().inflate(layoutResId, null, false));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(wrapInSheet(view, null));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(wrapInSheet(view, params));
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        cancelable = flag;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        if (cancel && !cancelable) {
            cancelable = true;
        }
        canceledOnTouchOutside = cancel;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    private View wrapInSheet(View view, ViewGroup.LayoutParams params) {
        FrameLayout container = new FrameLayout(getContext());
        final FrameLayout sheet = new FrameLayout(getContext());
        sheet.setId(R.id.design_bottom_sheet);
        // The window is clear: the sheet is laid on the theme's background, a shape as Material's modal sheet
        // style lays it (a caller's setBackgroundColor then puts a new colour in its place).
        TypedValue colour = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.colorBackground, colour, true);
        GradientDrawable background = new GradientDrawable();
        background.setColor(colour.data);
        sheet.setBackground(background);
        container.addView(sheet, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        if (params == null) {
            sheet.addView(view);
        } else {
            sheet.addView(view, params);
        }
        BottomSheetBehavior.attach(sheet);
        container.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && event.getY() < sheet.getTop() + sheet.getTranslationY()
                    && cancelable && canceledOnTouchOutside && isShowing()) {
                cancel();
                return true;
            }
            return event.getAction() == MotionEvent.ACTION_DOWN;
        });
        sheet.setClickable(true);
        return container;
    }
}
