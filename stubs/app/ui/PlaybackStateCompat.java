// AppCompat stand-in: the alert dialog (AlertDialog) as the app's shrinker named it, with its
// builder (IconCompatParcelizer) whose parameters (read) hold the dialog's custom view
// (setCheckable); the builder's MediaBrowserCompat$CustomActionResultReceiver() makes the dialog.
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class PlaybackStateCompat extends Dialog {
    public PlaybackStateCompat(Context context) {
        super(context);
    }

    public static class IconCompatParcelizer {
        public final Params read;

        public IconCompatParcelizer(Context context) {
            read = new Params(context);
        }

        public PlaybackStateCompat MediaBrowserCompat$CustomActionResultReceiver() {
            PlaybackStateCompat dialog = new PlaybackStateCompat(read.context);
            if (read.setCheckable != null) {
                dialog.setContentView(read.setCheckable);
            }
            return dialog;
        }
    }

    public static class Params {
        public final Context context;
        public View setCheckable;

        Params(Context context) {
            this.context = context;
        }
    }
}
