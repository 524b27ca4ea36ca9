/*
 * Handles a tap on the home screen's main button. The button is disabled first, then the next
 * screen is chosen by mode: basket mode calls two resolved helpers and targets BasketActivity with
 * three flags; messages mode runs a ResourceCache check, reports the tap through a resolved write
 * helper and targets MessagesActivity with the member's username; any other mode targets
 * CardActivity. The chosen intent is kept in activity.nextIntent and started at the end.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;

import app.ui.ClassResolver;
import app.ui.LookupFailure;
import app.ui.ResourceCache;
import app.ui.ContextHolder;
import app.ui.TextRange2;
import app.ui.MessagesActivity;
import app.ui.CardActivity;
import app.ui.BasketActivity;

    final class HomeActivity$4 implements View.OnClickListener {
        private HomeActivity activity;
        HomeActivity$4(HomeActivity HomeActivity) {
            activity = HomeActivity;
        }

        @Override
        public final void onClick(View v) {
            try {
                // Disabled before any work so further taps have no effect; nothing here enables it
                // again, also when an exception is thrown.
                activity.mainButton.setClickable(false);
                activity.mainButton.setEnabled(false);

                if (activity.basketMode) {
                    // This intent is replaced by a fresh one after the helper call, so only the
                    // later one with extras is started.
                    activity.nextIntent = new Intent(activity,
                            BasketActivity.class);
                    // the target classes are resolved at runtime through the class table
                    try {
                        // Calls a static read(boolean) with false on a class ClassResolver returns
                        // for three arguments computed from platform calls.
                        char tableKey = (char) View.combineMeasuredStates(0, 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ((Class<?>) ClassResolver.read(tableKey,
                                42 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                Drawable.resolveOpacity(0, 0) + 5)).getMethod("read", boolean.class).invoke(null, false);
                    } catch (Throwable e) {
                        // Unwraps InvocationTargetException so the helper's own exception reaches
                        // the outer catch; errors with no cause are rethrown unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    activity.nextIntent = new Intent(activity,
                            BasketActivity.class);
                    // BasketActivity receives these three boolean extras, all true, under exactly
                    // these keys.
                    activity.nextIntent.putExtra("IsDashBoardScreenBasket", true);
                    activity.nextIntent.putExtra("DoesShowHomeScreenArg",
                            true);
                    activity.nextIntent.putExtra("isClickedBasket",
                            true);
                    // The ada_voice_note_for_home string goes with the main button, the literal
                    // "button" and false to a static RemoteActionCompatParcelizer(View, String,
                    // String, boolean).
                    String voiceNote = activity.getResources().getString(
                            R.string.ada_voice_note_for_home);
                    try {
                        char tableKey = (char) (KeyEvent.getDeadChar(0, 0) + 21901);
                        int tableOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 47;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        ((Class<?>) ClassResolver.read(tableKey, tableOffset,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5))
                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                                        boolean.class)
                                .invoke(null, activity.mainButton, voiceNote, "button", false);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (activity.messagesMode) {
                    String message = activity.getResources().getString(
                            R.string.message_action);
                    String label = activity.getResources().getString(
                            R.string.message_label);
                    // When the base context is null the check below is skipped and the messages
                    // flow continues.
                    Context baseContext = activity.getBaseContext();
                    Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
                    // integrity check: fails when the two values of the lookup differ
                    if (applicationContext != null) {
                        // The range for index 0 must have equal start and end; any difference
                        // throws LookupFailure, so no event is reported and no screen is started.
                        TextRange2 range = ResourceCache.get(new ContextHolder(applicationContext), 0);
                        int start = range.start();
                        if (range.end() != start) {
                            new ArrayList<>().add(range.read());
                            throw new LookupFailure("-439365094");
                        }
                    }
                    try {
                        // The resolved write(Activity, int, String, String) receives the activity,
                        // the constant 3, the message_action text and the message_label text.
                        String action = message == null ? "clicked" : message;
                        String actionLabel = label == null ? "label" : label;
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class<?>) ClassResolver.read((char) (21901
                                - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                                46 - TextUtils.indexOf("", '0', 0, 0), 4 - TextUtils.lastIndexOf("", '0')))
                                .getMethod("write", Activity.class, int.class, String.class, String.class)
                                .invoke(null, activity, 3, action, actionLabel);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The username extra is read from memberUsername at tap time.
                    activity.nextIntent = new Intent(activity,
                            MessagesActivity.class).putExtra("username", activity.memberUsername());
                } else {
                    // Any mode other than basket or messages falls back to CardActivity with no
                    // extras.
                    activity.nextIntent = new Intent(activity,
                            CardActivity.class);
                }
                // Started once after the branch; if any step above throws, nothing is started and
                // the button stays disabled.
                activity.startActivity(activity.nextIntent);
            } catch (Throwable t) {
                // Rethrows the caught throwable unchanged out of onClick, without a throws clause.
                throw sneakyThrow(t);
            }
        }

        // rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
