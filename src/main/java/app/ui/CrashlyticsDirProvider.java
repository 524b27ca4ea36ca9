/*
 * Resolves the .com.google.firebase.crashlytics folder under the app's files directory.
 * getDirectory creates the folder on demand and returns null if that fails, while getPath only
 * builds the path string and never touches the disk.
 */
package app.ui;

import android.content.Context;

import java.io.File;

public final class CrashlyticsDirProvider implements DirectoryProvider
{
    private Context context;

    public CrashlyticsDirProvider(final Context context)
    {
        this.context = context;
    }

    public CrashlyticsDirProvider() {

    }

    @Override
    public final File getDirectory()
    {
        File root = new File(context.getFilesDir(), ".com.google.firebase.crashlytics");
        // The short-circuit means mkdirs is attempted only when the folder is missing.
        if (!root.exists() && !root.mkdirs())
        {
            Logger.log();
            root = null;
        }
        return root;
    }

    @Override
    public final String getPath()
    {
        return new File(context.getFilesDir(), ".com.google.firebase.crashlytics").getPath();
    }
}
