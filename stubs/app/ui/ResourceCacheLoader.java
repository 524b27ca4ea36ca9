package app.ui;

import android.content.Context;

/** Stand-in: the app shield's checks under another name; each reports the app as found (Shield). */
public class ResourceCacheLoader {
}
