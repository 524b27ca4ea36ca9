/*
 * Holds several small helpers that do not depend on each other. A Runnable passes its stored
 * boolean to the handler of its target when run. A static helper maps a descendant view's bounds
 * into an ancestor's coordinates, reusing a per-thread Matrix and RectF. A builder stacks a pager
 * mapping on a color mapping over a cached subject. A header provider sends one token header, and
 * a table turns int codes into PorterDuff modes.
 */
package app.ui;

import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.HashMap;
import java.util.Map;

public final class DeferredCallbackRunnable implements Runnable {
    private DeferredCallbackTarget callback;
    private boolean value;

    public DeferredCallbackRunnable() {
    }

    @Override
    public final void run() {
        // Only the two-argument constructor sets callback; after the no-argument constructor it is
        // null and run throws NullPointerException.
        callback.handler.onResult(value);
    }

    public DeferredCallbackRunnable(DeferredCallbackTarget callback, boolean value) {
        this.callback = callback;
        this.value = value;
    }

    /**
     * These are per-thread scratch objects, so getDescendantRect allocates only on a thread's
     * first call, and threads never share one mid-calculation.
     */
    private static final ThreadLocal<Matrix> MATRIX = new ThreadLocal<>();
    private static final ThreadLocal<RectF> RECT_F = new ThreadLocal<>();

    public static void getDescendantRect(ViewGroup parent, View descendant, Rect out) {
        // Starts from the descendant's own box in its local coordinates, (0, 0, width, height).
        out.set(0, 0, descendant.getWidth(), descendant.getHeight());

        Matrix m = MATRIX.get();
        if (m == null) {
            m = new Matrix();
            MATRIX.set(m);
        } else {
            // A reused matrix must be cleared, or the previous call's transform would be stacked
            // onto this one.
            m.reset();
        }

        transformMatrix(parent, descendant, m);

        RectF f = RECT_F.get();
        if (f == null) {
            f = new RectF();
            RECT_F.set(f);
        }

        // Example: a 100x40 descendant at left 10 and top 20 in an unscrolled direct parent maps
        // to (10, 20, 110, 60). Adding 0.5 before the int cast rounds non-negative coordinates to
        // the nearest pixel.
        f.set(out);
        m.mapRect(f);
        out.set((int) (f.left + 0.5f), (int) (f.top + 0.5f),
                (int) (f.right + 0.5f), (int) (f.bottom + 0.5f));
    }

    /**
     * Recurses to the outermost view below parent before pre-multiplying, so each view's own
     * offset and matrix end up applied before its ancestors' when points are mapped. The walk also
     * stops when a parent is no longer a View.
     */
    private static void transformMatrix(ViewParent parent, View child, Matrix m) {
        final ViewParent parentView = child.getParent();
        if (parentView instanceof View && parentView != parent) {
            final View vp = (View) parentView;
            transformMatrix(parent, vp, m);
            // Intermediate parents lay out children in scrolled content coordinates, so their
            // scroll is subtracted.
            m.preTranslate(-vp.getScrollX(), -vp.getScrollY());
        }

        m.preTranslate(child.getLeft(), child.getTop());

        // The concat is skipped when the child has no transform.
        if (!child.getMatrix().isIdentity()) {
            m.preConcat(child.getMatrix());
        }
    }

    public static final class ChainBuilder {
        public final ObservableSubject<ItemValue, ItemValue> subject =
                new ObservableCache<>(ObservableDefaults.create());

        /**
         * The color stage wraps the subject and the pager stage wraps the color chain; the
         * returned chain is the outer one.
         */
        public final ObservableChain<ItemValue> chain(ColorInput colorInput, PagerInput pagerInput) {
            ObservableSubject<ItemValue, ItemValue> source = subject;
            ColorMapper colorMapper = new ColorMapper(colorInput);
            OperatorWrapper colorOperator = new OperatorWrapper<>(colorMapper);
            ObservableChain colorChain = new ObservableChain<>(new ObservableChain$5(source, colorOperator));
            PagerMapper pagerMapper = new PagerMapper(pagerInput);
            OperatorWrapper pagerOperator = new OperatorWrapper<>(pagerMapper);
            return new ObservableChain<>(new ObservableChain$5(colorChain, pagerOperator));
        }
    }

    public static final class TokenHeaders implements HeadersProvider {
        private java.lang.String curbsideUsageToken;

        @Override
        public final Map<java.lang.String, java.lang.String> getHeaders() {
            Map<java.lang.String, java.lang.String> hashMap = new HashMap<>();
            // With the no-argument constructor the token is null, and HashMap stores the null
            // value under the header name.
            hashMap.put("Curbside-Usage-Token", curbsideUsageToken);
            return hashMap;
        }

        public TokenHeaders(java.lang.String str) {

            this.curbsideUsageToken = str;
        }

        public TokenHeaders() {
        }

        /**
         * Codes 3, 5, 9, 14, 15 and 16 map to fixed modes; any other code, for example 7, returns
         * the caller's tintMode unchanged.
         */
        public static PorterDuff.Mode tintModeToMode(int i, PorterDuff.Mode tintMode) {
            switch (i) {
                case 3:
                    return PorterDuff.Mode.SRC_OVER;
                case 5:
                    return PorterDuff.Mode.SRC_IN;
                case 9:
                    return PorterDuff.Mode.SRC_ATOP;
                case 14:
                    return PorterDuff.Mode.MULTIPLY;
                case 15:
                    return PorterDuff.Mode.SCREEN;
                case 16:
                    return PorterDuff.Mode.ADD;
                default:
                    return tintMode;
            }
        }
    }
}
