package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

import java.lang.ref.WeakReference;

/**
 * An animation of one view's properties, run by the view's own property animator; the listener
 * hears its start (read) and end with the view.
 */
public final class ViewAnimation {
    private WeakReference<View> view;

    public ViewAnimation(View view) {
        this.view = new WeakReference<>(view);
    }

    private ViewPropertyAnimator animator() {
        View target = view.get();
        return target == null ? null : target.animate();
    }

    /** The duration, 0 once the view is gone. */
    public long read() {
        ViewPropertyAnimator animator = animator();
        return animator == null ? 0 : animator.getDuration();
    }

    /** Starts after the given delay (so one animation can follow another). */
    public ViewAnimation read(long delay) {
        return setStartDelay(delay);
    }

    public ViewAnimation setStartDelay(long delay) {
        ViewPropertyAnimator animator = animator();
        if (animator != null) {
            animator.setStartDelay(delay);
        }
        return this;
    }

    /** Sets the interpolator. */
    public ViewAnimation write(Interpolator interpolator) {
        ViewPropertyAnimator animator = animator();
        if (animator != null) {
            animator.setInterpolator(interpolator);
        }
        return this;
    }

    public ViewAnimation setListener(AnimationListener listener) {
        View target = view.get();
        if (target != null) {
            target.animate().setListener(listener == null ? null : new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    listener.read(target);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    listener.onAnimationEnd(target);
                }
            });
        }
        return this;
    }

    public void start() {
        ViewPropertyAnimator animator = animator();
        if (animator != null) {
            animator.start();
        }
    }

    /** Cancels the animation. */
    public void write() {
        ViewPropertyAnimator animator = animator();
        if (animator != null) {
            animator.cancel();
        }
    }
}
