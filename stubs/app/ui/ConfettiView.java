// Stand-in for the bundled confetti library's view and its emitter (ConfettiView.Piece), as the
// app's shrinker named them: the piece emits confetti from its source at its rate for its
// duration, moves it on each tick of its animator, and the view draws what is on screen; once
// emission has ended and the last piece has fallen, the view takes itself off its parent.
package app.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class ConfettiView extends View {
    public boolean terminated;
    private boolean touchEnabled = true;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private List<Frame> frames = new ArrayList<>();

    public ConfettiView(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchEnabled && super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (terminated) {
            return;
        }
        for (Frame frame : frames) {
            paint.setAlpha(frame.alpha);
            frame.draw(canvas, paint, frame.x, frame.y);
        }
    }

    /** Emits and moves the confetti of one source into one view. */
    public static class Piece implements ValueAnimator.AnimatorUpdateListener {
        private final FrameProvider provider;
        private final ConfettiDrawable source;
        private final Random random = new Random();
        public final ConfettiView view;
        public final ViewGroup parentView;
        public final List<Frame> activeFrames = new ArrayList<>();
        public final List<Frame> recycledFrames = new ArrayList<>();
        public ValueAnimator animator;
        /** Speeds in pixels per millisecond. */
        public float speedX;
        public float speedY;
        public float speedDeviationY;
        /** The part of the fall at whose end a piece fades out, give or take the deviation. */
        public float fadeThreshold;
        public float fadeThresholdDeviation;
        public long emissionDuration;
        /** Pieces per millisecond, and its inverse (milliseconds between two pieces). */
        public float emissionRate;
        public float emissionRateInverse;
        public long lastEmissionTime;
        private long lastTick;
        private long firstTick = -1;

        public Piece(Context context, FrameProvider provider, ConfettiDrawable source, ViewGroup parent) {
            this.provider = provider;
            this.source = source;
            this.parentView = parent;
            this.view = new ConfettiView(context);
            this.view.frames = activeFrames;
        }

        /** Emits count pieces at once, then those that the rate makes due by time now. */
        public void emitFrames(int count, long now) {
            for (int i = 0; i < count; i++) {
                emit();
            }
            if (now > emissionDuration || emissionRateInverse <= 0) {
                return;
            }
            long due = (long) ((now - lastEmissionTime) / emissionRateInverse);
            for (long i = 0; i < due; i++) {
                emit();
            }
            if (due > 0) {
                lastEmissionTime = now;
            }
        }

        private void emit() {
            Frame frame = recycledFrames.isEmpty() ? provider.nextFrame() : recycledFrames.remove(recycledFrames.size() - 1);
            float startX = source.startX + random.nextFloat() * (source.endX - source.startX);
            float fade = fadeThreshold + (random.nextFloat() * 2 - 1) * fadeThresholdDeviation;
            float fall = Math.max(speedY / 10, speedY + (random.nextFloat() * 2 - 1) * speedDeviationY);
            frame.reset(startX, source.y, (random.nextFloat() * 2 - 1) * speedX, fall, Math.max(0.01f, fade));
            activeFrames.add(frame);
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            long clock = SystemClock.uptimeMillis();
            if (firstTick < 0) {
                firstTick = clock;
            }
            long now = clock - firstTick;
            long elapsed = Math.max(0, now - lastTick);
            lastTick = now;
            emitFrames(0, now);
            int bottom = parentView.getHeight();
            for (Iterator<Frame> it = activeFrames.iterator(); it.hasNext(); ) {
                Frame frame = it.next();
                if (!frame.move(elapsed, bottom)) {
                    it.remove();
                    recycledFrames.add(frame);
                }
            }
            if (now > emissionDuration && activeFrames.isEmpty()) {
                animation.cancel();
                view.terminated = true;
                parentView.removeView(view);
            }
            view.invalidate();
        }
    }
}
