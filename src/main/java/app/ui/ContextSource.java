/*
 * Abstract source of an Android Context, a tag, and separate read and write ContextAction objects.
 */
package app.ui;

import android.content.Context;

public abstract class ContextSource {
    public abstract Context getContext();

    public abstract String getTag();

    public abstract ContextAction getReadAction();

    public abstract ContextAction getWriteAction();
}
