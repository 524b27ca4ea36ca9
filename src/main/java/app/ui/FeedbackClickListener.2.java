package app.ui;

import android.app.Activity;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import app.ui.setAccessibilityDelegateCompat;

final class FeedbackClickListener implements GestureTapListener.TapCallback {

    private FeedbackFragment fragment;

    FeedbackClickListener(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTap(int position) {
        // Taps are ignored while a previous tap is being handled. If the reflective call throws,
        // the reset below is skipped and later taps stay ignored.
        if (fragment.isSubmitting) {
            return;
        }
        String deal = "clicked";
        // Only positions 0 and 1 act. Any other position returns without changes.
        switch (position) {
            case 0: {
                fragment.isSubmitting = true;
                ((FeedbackActivity) fragment.MediaSessionCompat$QueueItem()).showFragment(HappyFeedbackFragment.newInstance(), HappyFeedbackFragment.TAG);
                deal = fragment.setPopupCallback().getString(R.string.happy_action);
                // This falls back to "clicked" if the resource lookup yields null.
                deal = deal == null ? "clicked" : deal;
                setAccessibilityDelegateCompat activity = fragment.MediaSessionCompat$QueueItem();
                try {
                    // The order must match write(Activity, int, String, String).
                    Object[] args = {activity, 3, deal, "Happy"};
                    ((Class) ClassResolver.resolve((char) (21900 - (byte) KeyEvent.getModifierMetaStateMask()),
                            47 - View.MeasureSpec.makeMeasureSpec(0, 0), 5 - View.MeasureSpec.getMode(0)))
                            .getMethod("write", Activity.class, int.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    // This unwraps the exception from Method.invoke, as in FeedbackFragment.
                    throw sneakyThrow(cause != null ? cause : e);
                }
                fragment.isSubmitting = false;
                return;
            }
            case 1: {
                fragment.isSubmitting = true;
                ((FeedbackActivity) fragment.MediaSessionCompat$QueueItem()).showFragment(FeedbackSadFragment.newInstance(), FeedbackSadFragment.TAG);
                deal = fragment.setPopupCallback().getString(R.string.sad_action);
                deal = deal == null ? "clicked" : deal;
                setAccessibilityDelegateCompat activity = fragment.MediaSessionCompat$QueueItem();
                try {
                    Object[] args = {activity, 3, deal, "Sad"};
                    char first = (char) (TextUtils.indexOf("", "") + 21901);
                    int second = (ViewConfiguration.getPressedStateDuration() >> 16) + 47;
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((Class) ClassResolver.resolve(first, second, 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                            .getMethod("write", Activity.class, int.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                fragment.isSubmitting = false;
                return;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
