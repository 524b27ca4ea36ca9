// Stand-in for Material's BottomSheetBehavior: keeps a sheet view's state and peek height and moves
// the sheet so that a collapsed sheet shows its top peekHeight pixels, an expanded one all of it and
// a hidden one nothing; each state change is reported to the callback in the field `callback`.
package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public class BottomSheetBehavior<V extends View> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;

    private static final Map<View, BottomSheetBehavior<?>> ATTACHED = new WeakHashMap<>();

    /** The state callback. */
    public BottomSheetCallback callback;

    private final V sheet;
    private int state = STATE_COLLAPSED;
    private int peekHeight;
    private boolean peekHeightSet;

    BottomSheetBehavior(V sheet) {
        this.sheet = sheet;
        sheet.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> applyOffset());
    }

    /** Attaches a behavior to the sheet view, as a sheet container does for its sheet. */
    static <V extends View> BottomSheetBehavior<V> attach(V sheet) {
        BottomSheetBehavior<V> behavior = new BottomSheetBehavior<>(sheet);
        ATTACHED.put(sheet, behavior);
        return behavior;
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        BottomSheetBehavior<?> behavior = ATTACHED.get(view);
        if (behavior == null) {
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
        }
        return (BottomSheetBehavior<V>) behavior;
    }

    public void setPeekHeight(int height) {
        boolean changed = !peekHeightSet || peekHeight != Math.max(0, height);
        peekHeight = Math.max(0, height);
        peekHeightSet = true;
        applyOffset();
        if (changed && state == STATE_COLLAPSED) {
            sheet.requestLayout(); // as Material's behaviour lays a collapsed sheet out again for a new peek
        }
    }

    public void setState(int newState) {
        if (newState != STATE_EXPANDED && newState != STATE_COLLAPSED && newState != STATE_HIDDEN) {
            throw new IllegalArgumentException("Illegal state argument: " + newState);
        }
        if (state == newState) {
            return;
        }
        state = newState;
        applyOffset();
        if (callback != null) {
            callback.onStateChanged(newState);
        }
    }

    private void applyOffset() {
        int height = sheet.getHeight();
        int offset;
        if (state == STATE_HIDDEN) {
            offset = height;
        } else if (state == STATE_COLLAPSED && peekHeightSet) {
            offset = Math.max(0, height - peekHeight);
        } else {
            offset = 0;
        }
        sheet.setTranslationY(offset);
        sheet.setVisibility(state == STATE_HIDDEN ? View.INVISIBLE : View.VISIBLE);
    }

    /** The state callback. */
    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(int newState);
    }
}
