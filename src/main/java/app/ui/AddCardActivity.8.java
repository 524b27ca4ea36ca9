package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

public class AddCardActivity extends BaseActivity implements TokenListener, FinishListener, ResultListener {
    /**
     * Serializable so it can be passed in a Bundle or Intent extra. The no-arg constructor and
     * public fields leave every field at its default until it is set.
     */
    public static final class Item implements Serializable {
        public Item() {
        }

        public Item(java.lang.String title, int count, int limit, java.lang.String subtitle, java.lang.String code) {
            this.title = title;
            this.count = count;
            this.limit = limit;
            this.subtitle = subtitle;
            this.code = code;
        }

        public java.lang.String title;
        public int count;
        public int limit;
        public java.lang.String subtitle;
        public java.lang.String code;
    }

    private ProgressDialog progressDialog;
    private ContentView contentView;
    private RelativeLayout emptyView;
    CardService cardService;
    List<CardRecord> cards;
    boolean selectedName;
    static boolean configured;
    boolean showingEmpty;
    boolean width;
    boolean useCustomDialog;
    Dialog dialog;

    final class BackgroundTask extends AsyncTask<Void, Void, java.lang.Object> {

        @Override
        protected java.lang.Object doInBackground(Void... params) {
            return null;
        }

        /**
         * Unchecked cast lets any Throwable, checked or not, leave a method that declares none. It
         * never returns, so callers write "throw rethrow(e)" to satisfy the compiler.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    final class ConnectionCheckTask extends AsyncTask<Void, Void, java.lang.Object> {
        private AddCardActivity context;

        @Override
        protected final void onPreExecute() {
            try {
                super.onPreExecute();
                AddCardActivity activity = this.context;
                boolean connected;
                // The helper class is resolved at run time and its members are looked up by name.
                try {
                    java.lang.Object[] args = {activity};
                    float maxVolume = AudioTrack.getMaxVolume();
                    // The result is unboxed into a boolean, so a null return would throw
                    // NullPointerException here.
                    connected = (Boolean) ((java.lang.Class<?>) ClassResolver.resolve((char) (21902
                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 47, TextUtils.lastIndexOf("", '0', 0) + 6))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the target's exception in InvocationTargetException.
                    // Rethrowing the cause gives the outer catch the original exception, and the
                    // wrapper is thrown only when it has no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!connected) {
                    AddCardActivity target = this.context;
                    java.lang.String message = target.getResources()
                            .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.not_connected);
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = target;
                        char key = (char) ((android.os.Process.myTid() >> 22) + 21901);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ((java.lang.Class<?>) ClassResolver.resolve(key,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 47,
                                TextUtils.getTrimmedLength("") + 5))
                                .getMethod("IconCompatParcelizer", Activity.class, java.lang.String.class,
                                boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Cancelling from onPreExecute means onCancelled runs instead of
                    // onPostExecute. The return skips creating any dialog.
                    this.cancel(true);
                    return;
                }
                // When both flags are set, the shared activity dialog is used and progressDialog
                // stays unset. Every later dismissal checks the same two flags in the same order,
                // so it always hits the dialog that was shown.
                if (this.context.width && this.context.useCustomDialog) {
                    this.context.dialog.show();
                    return;
                }
                AddCardActivity target = this.context;
                ProgressDialog progress;
                try {
                    java.lang.Object[] args = new java.lang.Object[4];
                    args[3] = this;
                    args[2] = com.jalvivio.client.android.app.fiftyfourthstreet.R.string.loading_title_label;
                    args[1] = com.jalvivio.client.android.app.fiftyfourthstreet.R.string.loading_title_label;
                    args[0] = target;
                    float length = PointF.length(0.0F, 0.0F);
                    progress = (ProgressDialog) ((java.lang.Class<?>) ClassResolver.resolve((char) ((length > 0.0F ? 1
                            : length == 0.0F ? 0 : -1) + 21901), 47 - TextUtils.indexOf("", "", 0),
                            MotionEvent.axisFromString("") + 6))
                            .getMethod("read", Context.class, int.class, int.class, AsyncTask.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                target.progressDialog = progress;
                // Not cancellable by touch or back, so it only goes away through onCancelled or
                // onPostExecute.
                this.context.progressDialog.setCanceledOnTouchOutside(false);
                this.context.progressDialog.setCancelable(false);
                this.context.progressDialog.show();
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        @Override
        protected final void onCancelled() {
            super.onCancelled();
            if (this.context.width && this.context.useCustomDialog) {
                this.context.dialog.dismiss();
                return;
            }

            // The null check covers a cancel that came before any progress dialog was created.
            // Clearing the field stops a second dismissal from acting on a stale dialog.
            if (this.context.progressDialog != null) {
                this.context.progressDialog.dismiss();
                this.context.progressDialog = null;
            }

        }

        /**
         * Binds the task to the enclosing activity instance it was created from.
         */
        private ConnectionCheckTask() {
            this.context = AddCardActivity.this;
        }

        @Override
        protected final java.lang.Object doInBackground(Void... params) {
            return this.loadPaymentGateway();
        }

        private java.lang.Object loadPaymentGateway() {
            try {
                // This branch never runs. It only keeps the ValidationException catch below legal,
                // because the reflective call declares no checked exceptions.
                if (false) {
                    throw (ValidationException) null;
                }
                this.context.cardService = ((WebPgNetworkAdapter) ((java.lang.Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getScrollBarFadeDuration()
                        >> 16) + 21901), View.resolveSizeAndState(0, 0, 0) + 47,
                        5 - ExpandableListView.getPackedPositionType(0L))).getField("setHideOnContentScrollEnabled")
                        .get(null)).getCardService(this.context.getApplicationContext());
            } catch (ValidationException e) {
                e.printStackTrace();
            } catch (Exception e) {
                // Other exceptions are returned, not thrown, so onPostExecute can inspect them on
                // the main thread.
                return e;
            }

            return this.context.cardService;
        }

        @Override
        protected final void onPostExecute(java.lang.Object result) {
            super.onPostExecute(result);
            if (result instanceof ValidationException) {
                if (this.context.width && this.context.useCustomDialog) {
                    this.context.dialog.dismiss();
                    return;
                }

                if (this.context.progressDialog != null) {
                    this.context.progressDialog.dismiss();
                    this.context.progressDialog = null;
                }

            } else if (result instanceof Exception) {
                if (this.context.width && this.context.useCustomDialog) {
                    this.context.dialog.dismiss();
                    return;
                }

                if (this.context.progressDialog != null) {
                    this.context.progressDialog.dismiss();
                    this.context.progressDialog = null;
                }

            } else {
                // A null result leaves the dialog open and selectedName unchanged.
                if (result != null) {
                    if (this.context.width && this.context.useCustomDialog) {
                        this.context.dialog.dismiss();
                    } else if (this.context.progressDialog != null) {
                        this.context.progressDialog.dismiss();
                        this.context.progressDialog = null;
                    }

                    // Read only after a non-null result, when cardService has been set.
                    this.context.selectedName = this.context.cardService.active;
                }
            }
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    final class LoadCardsTask extends AsyncTask<Void, Void, java.lang.Object> {
        /**
         * This task keeps its own dialog field and does not touch the activity's progressDialog.
         */
        private ProgressDialog loadingDialog;
        private AddCardActivity activity;

        private LoadCardsTask() {
            this.activity = AddCardActivity.this;
        }

        @Override
        protected final void onPreExecute() {
            try {
                AddCardActivity target = this.activity;
                boolean connected;
                // The helper class is resolved at run time and its members are looked up by name.
                try {
                    java.lang.Object[] args = {target};
                    char key = (char) (21901 - Color.blue(0));
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    connected = (Boolean) ((java.lang.Class<?>) ClassResolver.resolve(key,
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 46,
                            ImageFormat.getBitsPerPixel(0) + 6))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!connected) {
                    AddCardActivity owner = this.activity;
                    java.lang.String message = owner.getResources()
                            .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.not_connected);
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = owner;
                        char key = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 21901);
                        int offset = View.MeasureSpec.getMode(0) + 47;
                        float minVolume = AudioTrack.getMinVolume();
                        ((java.lang.Class<?>) ClassResolver.resolve(key, offset, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5))
                                .getMethod("IconCompatParcelizer", Activity.class, java.lang.String.class,
                                boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // As in ConnectionCheckTask, cancelling here sends control to onCancelled.
                    // This class does not override it, so no dialog is dismissed there.
                    this.cancel(true);
                    return;
                }
                if (this.activity.width && this.activity.useCustomDialog) {
                    this.activity.dialog.show();
                } else {
                    AddCardActivity owner = this.activity;
                    ProgressDialog progress;
                    try {
                        java.lang.Object[] args = new java.lang.Object[4];
                        args[3] = this;
                        args[2] = com.jalvivio.client.android.app.fiftyfourthstreet.R.string.loading_title_label;
                        args[1] = com.jalvivio.client.android.app.fiftyfourthstreet.R.string.loading_title_label;
                        args[0] = owner;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        progress = (ProgressDialog) ((java.lang.Class<?>) ClassResolver.resolve((char) ((convertQuartSecToDecDegrees > 0.0
                                ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 21901),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 47,
                                5 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                .getMethod("read", Context.class, int.class, int.class, AsyncTask.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.loadingDialog = progress;
                    progress.setCanceledOnTouchOutside(false);
                    this.loadingDialog.setCancelable(false);
                    this.loadingDialog.show();
                }

                super.onPreExecute();
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        @Override
        protected final java.lang.Object doInBackground(Void... params) {
            return this.loadCards();
        }

        private java.lang.Object loadCards() {
            try {
                // Cleared first, so a cancelled or failed fetch leaves null instead of a list from
                // an earlier run.
                this.activity.cards = null;
                try {
                    // These branches never run. They keep the catch clauses for checked exceptions
                    // legal around a reflective call that declares none.
                    if (false) {
                        throw (IOException) null;
                    }
                    if (false) {
                        throw (ValidationException) null;
                    }
                    if (false) {
                        throw (ServerException) null;
                    }
                    // Skips the network call if the task was cancelled before the background
                    // thread started.
                    if (!this.isCancelled()) {
                        this.activity.cards = ((WebPgNetworkAdapter) ((java.lang.Class<?>) ClassResolver.resolve((char) (Color.argb(0, 0, 0, 0) + 21901),
                                TextUtils.indexOf("", "", 0, 0) + 47,
                                5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                .getField("setHideOnContentScrollEnabled").get(null))
                                .getCards(this.activity);
                    }
                } catch (IOException e) {
                    // Failures are returned as values for onPostExecute. Any other Throwable is
                    // rethrown unchanged on the background thread.
                    return e;
                } catch (ValidationException e2) {
                    return e2;
                } catch (ServerException e3) {
                    return e3;
                }
                return this.activity.cards;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        @Override
        protected final void onPostExecute(java.lang.Object object) {
            super.onPostExecute(object);
            // The dialog is dismissed first, whatever the outcome, so no failure path leaves it on
            // screen.
            if (this.activity.width && this.activity.useCustomDialog) {
                this.activity.dialog.dismiss();
            } else {
                Dialog shown = this.loadingDialog;
                if (shown != null) {
                    shown.dismiss();
                    this.loadingDialog = null;
                }
            }

            // A MultiErrorException does not return. Like IOException and ServerException, it
            // reaches the list update below with cards still null, so the empty view is shown.
            if (object instanceof MultiErrorException) {
                ((MultiErrorException) object).getMessage();
            } else {
                // ValidationException and NumberFormatException leave the current list and
                // empty-view state unchanged.
                if (object instanceof ValidationException) {
                    return;
                }
                if (object instanceof NumberFormatException) {
                    ((NumberFormatException) object).getMessage();
                    return;
                }
            }
            // A null object comes only from loadCards returning a null list, and the views are
            // then left as they were.
            if (object != null) {
                AddCardActivity owner;
                // 0 is View.VISIBLE and 8 is View.GONE. Exactly one of the list and the empty view
                // is visible after this block.
                if (this.activity.cards != null && this.activity.cards.size() > 0) {
                    owner = this.activity;
                    owner.showingEmpty = false;
                    AddCardActivity.access$3000(owner, owner.cards);
                    this.activity.contentView.setVisibility(0);
                    this.activity.emptyView.setVisibility(8);
                } else {
                    owner = this.activity;
                    owner.showingEmpty = true;
                    owner.contentView.setVisibility(8);
                    this.activity.emptyView.setVisibility(0);
                }

            }
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
