/*
 * Handles a refresh gesture on a CardActivity. onRefresh posts a Runnable that runs after a 5000
 * ms delay on a Handler bound to the calling thread's Looper. The Runnable stops the refresh
 * spinner, then gets a connected flag from a reflectively invoked static method. If connected, it
 * starts a RefreshTask; otherwise it passes the not-connected message to another reflective call.
 * Exceptions from reflection are unwrapped to their cause and rethrown unchecked.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.media.AudioTrack;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class RefreshListener implements RefreshCallback.Listener {
    final CardActivity card;

    RefreshListener(CardActivity cardActivity) {
        this.card = cardActivity;
    }

    @Override
    public final void onRefresh() {
        // A no-argument Handler uses the current thread's Looper, so the delayed work runs on the
        // thread that called onRefresh.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                try {
                    // The spinner is stopped first, so it ends even when the connectivity call
                    // below throws.
                    RefreshListener.this.card.swipeRefreshLayout.setRefreshing(false);
                    boolean connected;
                    try {
                        Object[] args = {RefreshListener.this.card};
                        char c = (char) (ExpandableListView.getPackedPositionType(0L) + 21901);
                        float minVolume = AudioTrack.getMinVolume();
                        // The static method takes a Context and returns a Boolean, which is
                        // unboxed into connected.
                        connected = (Boolean) ((Class<?>) ClassResolver.resolve(c,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 47,
                                (android.os.Process.myPid() >> 22) + 5))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflective invoke wraps the target's exception, so the cause is rethrown
                        // to keep its original type.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (connected) {
                        // The RefreshTask is an inner-class instance bound to the card activity.
                        RefreshListener.this.card.new RefreshTask((byte) 0).execute(new Void[0]);
                    } else {
                        String message = RefreshListener.this.card.getResources().getString(R.string.not_connected);
                        try {
                            // The order must match the signature Activity, String, boolean: the
                            // activity, the not-connected message and true.
                            Object[] args = new Object[3];
                            args[2] = true;
                            args[1] = message;
                            args[0] = RefreshListener.this.card;
                            ((Class<?>) ClassResolver.resolve((char) (TextUtils.getTrimmedLength("") + 21901),
                                    47 - (android.os.Process.myPid() >> 22), 5 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                    .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } catch (Throwable t) {
                    // run() cannot declare checked exceptions, so this anonymous class keeps its
                    // own rethrow helper to let them escape.
                    throw rethrow(t);
                }
            }

            // Rethrows any throwable unchanged, checked or not.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }, 5000);
    }
}
