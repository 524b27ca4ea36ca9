/*
 * Builds a static ImageView copy of a view placed in a container's coordinates, and merges two
 * animators into one. snapshot() maps the view's bounds into the container through a matrix and
 * draws the view into a size-capped bitmap. It then lays the ImageView out at the mapped
 * rectangle; API-level flags pick overlay drawing and Picture capture.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Picture;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

final class ViewSnapshotter {
    private static final boolean SDK_18 = (Build.VERSION.SDK_INT >= 18);
    private static final boolean SDK_19 = (Build.VERSION.SDK_INT >= 19);
    private static final boolean SDK_28 = (Build.VERSION.SDK_INT >= 28);

    static View snapshot(ViewGroup container, View toSnapshot, View shiftedContainer) {
        Matrix matrix = new Matrix();
        // Starts by undoing shiftedContainer's scroll, e.g. scrollY 200 gives a translate of -200,
        // before mapping from the view into the container.
        matrix.setTranslate((float) (-shiftedContainer.getScrollX()), (float) (-shiftedContainer.getScrollY()));
        ViewMatrixUtils.transformToGlobal(toSnapshot, matrix);
        ViewMatrixUtils.transformToLocal(container, matrix);
        RectF bounds = new RectF(0.0f, 0.0f, (float) toSnapshot.getWidth(), (float) toSnapshot.getHeight());
        matrix.mapRect(bounds);
        // Rounding gives the final frame, e.g. a 100x50 view offset by (10.4, 20.6) becomes left
        // 10, top 21, right 110, bottom 71.
        int left = Math.round(bounds.left);
        int top = Math.round(bounds.top);
        int right = Math.round(bounds.right);
        int bottom = Math.round(bounds.bottom);
        ImageView imageView = new ImageView(toSnapshot.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int originalIndex = 0;
        boolean addToOverlay;
        boolean containerAttached;
        if (SDK_19) {
            addToOverlay = !toSnapshot.isAttachedToWindow();
            if (container != null) {
                containerAttached = container.isAttachedToWindow();
            } else {
                containerAttached = false;
            }
        } else {
            addToOverlay = false;
            containerAttached = false;
        }
        Bitmap bitmap = null;
        capture:
        {
            ViewGroup viewParent;
            if (SDK_18 && addToOverlay) {
                // A detached view is drawn through the container's overlay, which needs an attached container
                if (!containerAttached) {
                    // Leaving the block skips drawing, so the ImageView still gets its frame but
                    // has no bitmap.
                    break capture;
                }
                // Adding to the overlay removes the view from its parent, so the parent and index
                // are saved for reinsertion afterwards.
                viewParent = (ViewGroup) toSnapshot.getParent();
                originalIndex = viewParent.indexOfChild(toSnapshot);
                container.getOverlay().add(toSnapshot);
            } else {
                viewParent = null;
            }
            int imageWidth = Math.round(bounds.width());
            int imageHeight = Math.round(bounds.height());
            if (imageWidth > 0 && imageHeight > 0) {
                // Scale down so the bitmap holds at most about one million pixels
                float scale = Math.min(1.0f, ((float) 1048576) / ((float) (imageWidth * imageHeight)));
                // E.g. 2048x1024 is 2,097,152 pixels, so the scale is 0.5 and the bitmap is
                // 1024x512; sizes at or under 1,048,576 pixels keep scale 1.
                imageWidth = Math.round(((float) imageWidth) * scale);
                imageHeight = Math.round(((float) imageHeight) * scale);
                // The mapped top-left is moved to the origin before shrinking, so the view fills
                // the bitmap from (0,0).
                matrix.postTranslate(-bounds.left, -bounds.top);
                matrix.postScale(scale, scale);
                if (SDK_28) {
                    Picture picture = new Picture();
                    Canvas pictureCanvas = picture.beginRecording(imageWidth, imageHeight);
                    pictureCanvas.concat(matrix);
                    toSnapshot.draw(pictureCanvas);
                    picture.endRecording();
                    bitmap = Bitmap.createBitmap(picture);
                } else {
                    // ARGB_8888 uses 4 bytes per pixel, so the cap keeps this bitmap near 4 MB.
                    bitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    canvas.concat(matrix);
                    toSnapshot.draw(canvas);
                }
            }
            if (SDK_18 && addToOverlay) {
                container.getOverlay().remove(toSnapshot);
                viewParent.addView(toSnapshot, originalIndex);
            }
        }
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
        imageView.measure(View.MeasureSpec.makeMeasureSpec(right - left, 1073741824), View.MeasureSpec.makeMeasureSpec(bottom - top, 1073741824));
        imageView.layout(left, top, right, bottom);
        return imageView;
    }

    /**
     * Returns whichever animator is non-null, or null when both are; only two non-null animators
     * are wrapped in a set that plays them together.
     */
    static Animator mergeAnimators(Animator animator1, Animator animator2) {
        if (animator1 == null) {
            return animator2;
        }
        if (animator2 == null) {
            return animator1;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator1, animator2);
        return animatorSet;
    }
}
