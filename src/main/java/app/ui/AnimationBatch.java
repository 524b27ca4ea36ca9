/*
 * Groups ViewAnimation objects so they are configured and started together and report one start
 * and one end to a single listener. play and the two-argument write queue animations; start gives
 * each the shared delay, interpolator and adapter, starts it and sets started. The adapter
 * forwards the first per-view read callback as read(null). Once the number of ends equals the
 * number of queued animations, it sends onAnimationEnd(null), resets its counters and clears
 * started.
 */
package app.ui;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public class AnimationBatch {
    /**
     * True from start() until write() or the last end callback; while true, play and the setters
     * change nothing.
     */
    private boolean started;
    final ArrayList<ViewAnimation> animators = new ArrayList();
    private Interpolator interpolator;
    AnimationListener listener;
    /**
     * One adapter is shared by every animation, so its counters span the whole batch. start
     * attaches it only if a listener was set beforehand.
     */
    private final AnimationListenerAdapter listenerAdapter = new AnimationListenerAdapter() {
        private boolean startCalled = false;
        private int endCount = 0;

        @Override
        public void read(View view) {
            if (!this.startCalled) {
                this.startCalled = true;
                if (AnimationBatch.this.listener != null) {
                    AnimationBatch.this.listener.read(null);
                }
            }
        }

        void write() {
            this.endCount = 0;
            this.startCalled = false;
            AnimationBatch.this.onAnimationsEnded();
        }

        @Override
        public void onAnimationEnd(View view) {
            this.endCount++;
            // With three queued animations the listener's end fires on the third end only.
            if (this.endCount == AnimationBatch.this.animators.size()) {
                if (AnimationBatch.this.listener != null) {
                    AnimationBatch.this.listener.onAnimationEnd(null);
                }
                write();
            }
        }
    };
    /**
     * -1 means unset; start applies only values of zero or more, so an explicit 0 is still passed
     * on.
     */
    private long startDelay = -1;

    public AnimationBatch play(ViewAnimation animation) {
        if (!this.started) {
            this.animators.add(animation);
        }
        return this;
    }

    /**
     * Queues both animations, first passing animation.read() into animation2.read; unlike play, it
     * adds even while the batch is running.
     */
    public AnimationBatch write(ViewAnimation animation, ViewAnimation animation2) {
        this.animators.add(animation);
        animation2.read(animation.read());
        this.animators.add(animation2);
        return this;
    }

    public void start() {
        if (!this.started) {
            for (ViewAnimation animation : this.animators) {
                if (this.startDelay >= 0) {
                    animation.setStartDelay(this.startDelay);
                }
                if (this.interpolator != null) {
                    animation.write(this.interpolator);
                }
                if (this.listener != null) {
                    animation.setListener(this.listenerAdapter);
                }
                animation.start();
            }
            this.started = true;
        }
    }

    void onAnimationsEnded() {
        this.started = false;
    }

    /**
     * Calls write() on every queued animation and clears started; does nothing unless the batch is
     * running.
     */
    public void write() {
        if (this.started) {
            for (ViewAnimation animation : this.animators) {
                animation.write();
            }
            this.started = false;
        }
    }

    public AnimationBatch setStartDelay(long j) {
        if (!this.started) {
            this.startDelay = j;
        }
        return this;
    }

    public AnimationBatch read(Interpolator interpolator) {
        if (!this.started) {
            this.interpolator = interpolator;
        }
        return this;
    }

    public AnimationBatch setListener(AnimationListener animationListener) {
        if (!this.started) {
            this.listener = animationListener;
        }
        return this;
    }
}
