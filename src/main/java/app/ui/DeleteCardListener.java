/*
 * Confirms and carries out deletion of the card shown in a CardActivity. A click opens a YES/NO
 * dialog with this object as its callback, and onButtonClick acts on the pressed button id. On
 * YES, a reflectively invoked static method decides the connected flag from the activity. If true,
 * a DeleteCardTask starts, a guard check runs and a reflective write call gets the activity, 4, an
 * action string and the card title. If false, a reflective call gets the not-connected message.
 * Every reflective call unwraps the exception's cause before rethrowing it.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;

final class DeleteCardListener implements View.OnClickListener, DialogResultCallback {
    private CardActivity activity;

    DeleteCardListener(CardActivity cardDetailActivity) {
        this.activity = cardDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        // The title is empty and the message comes from a string resource; passing this object as
        // the DialogResultCallback lets the same instance handle the result.
        ModelDialog.show(this.activity, "", this.activity.getResources().getString(R.string.delete_card_txt), "YES", "NO", ModelDialog.DialogType.ALERTDELETE, this);
    }

    @Override
    public final void onButtonClick(int i, Dialog dialog) {
        try {
            // Ids other than the YES and NO buttons fall through both branches, so nothing happens
            // and the dialog stays open.
            if (i == R.id.confirm_yes_btn) {
                boolean connected;
                try {
                    Object[] args = {this.activity};
                    // The target class comes from ClassResolver with three computed arguments, and
                    // its static method takes a Context and returns a Boolean, unboxed into
                    // connected.
                    connected = (Boolean) ((Class<?>) ClassResolver.resolve((char) (KeyEvent.normalizeMetaState(0) + 21901),
                            Color.blue(0) + 47, 5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective invoke wraps anything the target throws, so the cause is rethrown
                    // to surface the real exception; failures with no cause, such as a missing
                    // method, are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (connected) {
                    // The task is an inner-class instance bound to this activity; it is started
                    // before the guard check, so a guard mismatch below does not stop it.
                    this.activity.new DeleteCardTask((byte) 0).execute(new Void[0]);
                    String action = this.activity.getResources().getString(R.string.message_list_item_delete_action);
                    // The label is read from the static titleView on CardActivity, not from this
                    // listener's activity instance.
                    String label = CardActivity.titleView.getText().toString();
                    Guard guard = Guards.get(0);
                    int expected = guard.expected();
                    // On a mismatch a GuardException is thrown, which skips the write call and
                    // leaves the dialog undismissed.
                    if (guard.actual() != expected) {
                        new ArrayList<>().add(guard.details());
                        throw new GuardException("-804952419");
                    }
                    try {
                        Object[] args = new Object[4];
                        // Null strings are replaced with "label" and "clicked" so the reflective
                        // write always receives non-null text; the array order must match the
                        // signature Activity, int, String, String.
                        args[3] = label == null ? "label" : label;
                        args[2] = action == null ? "clicked" : action;
                        args[1] = 4;
                        args[0] = this.activity;
                        ((Class<?>) ClassResolver.resolve((char) (21901 - Color.argb(0, 0, 0, 0)),
                                TextUtils.lastIndexOf("", '0') + 48, View.resolveSize(0, 0) + 5))
                                .getMethod("write", Activity.class, int.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    String message = this.activity.getResources().getString(R.string.not_connected);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = this.activity;
                        char c = (char) (21901 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                        int length = TextUtils.getOffsetAfter("", 0) + 47;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((Class<?>) ClassResolver.resolve(c, length,
                                6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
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
                // Reached only if the chosen branch finished without throwing; any exception above
                // leaves the dialog on screen.
                dialog.dismiss();
            } else if (i == R.id.confirm_no_btn) {
                dialog.dismiss();
            }
        } catch (Throwable t) {
            // onButtonClick declares no checked exceptions, so rethrow lets checked throwables
            // from the reflective calls escape unwrapped.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
