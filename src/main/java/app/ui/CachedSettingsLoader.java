/*
 * Reads the cached settings JSON file from the folder CrashlyticsDirProvider supplies and returns
 * it as a JSONObject. It returns null when the file is absent, unreadable or not valid JSON. The
 * context must be set through the one-argument constructor before readSettings is called.
 */
package app.ui;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;

import org.json.JSONObject;

public final class CachedSettingsLoader
{
    public Context context;

    public CachedSettingsLoader(Context context)
    {
        this.context = context;
    }
    public CachedSettingsLoader(){

    }

    public final JSONObject readSettings()
    {
        Logger.log();
        JSONObject settings = null;
        FileInputStream fis = null;
        try
        {
            // If getDirectory returns null, the File constructor treats the name as a path
            // relative to the working directory.
            final File file = new File((new CrashlyticsDirProvider(context)).getDirectory(), "com.crashlytics.settings.json");
            if (!file.exists())
            {
                Logger.log();
                return null;
            }
            fis = new FileInputStream(file);
            settings = new JSONObject(FileUtils.readStream(fis));
        } catch (Exception e)
        {
            Logger.log();
            settings = null;
        }
        finally
        {
            // Runs on success and failure alike; fis is still null when the exception came before
            // the stream was opened.
            FileUtils.closeQuietly(fis);
        }
        return settings;
    }
}
