package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Transformation;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ConfettiActivityTest {
    @Test
    public void confettiFallsThenTheMessageAndSkipShow() {
        ShadowChoreographer.setPaused(true);
        ConfettiActivity activity = Robolectric.buildActivity(ConfettiActivity.class).setup().get();
        ViewGroup container = activity.findViewById(R.id.container);
        int before = container.getChildCount();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivconfettiimage).getVisibility());
        assertEquals(before + 1, container.getChildCount());
        ConfettiView confetti = (ConfettiView) container.getChildAt(before);

        // The image's move animation advances as frames of the screen are drawn.
        activity.moveAnimation.getTransformation(SystemClock.uptimeMillis(), new Transformation());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.moveAnimation.getTransformation(SystemClock.uptimeMillis(), new Transformation());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvSuccess).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llLayout).getVisibility());

        // Emission stops after three seconds; the last pieces fall out and the view goes away.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertTrue(confetti.terminated);
        assertEquals(before, container.getChildCount());

        activity.findViewById(R.id.tvSkip).performClick();
        assertTrue(activity.isFinishing());
    }
}
