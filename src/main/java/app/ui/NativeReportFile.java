/*
 * Represents a report stored as a directory: its id is the directory name and files() lists the
 * directory's contents. Custom name, custom file and metadata are all null, and remove deletes
 * each child before the directory itself.
 */
package app.ui;

import java.io.File;
import java.util.Map;

public final class NativeReportFile implements Report
{
    private File file;

    public NativeReportFile(final File file)
    {
        this.file = file;
    }
    public NativeReportFile() {

    }

    @Override
    public final File[] files()
    {
        // listFiles returns null when the path is not a readable directory.
        return file.listFiles();
    }

    @Override
    public final String getReportId()
    {
        return file.getName();
    }

    @Override
    public final String getCustomName()
    {
        return null;
    }

    @Override
    public final File getCustomFile()
    {
        return null;
    }

    @Override
    public final Map<String, String> getCustomMetadata()
    {
        return null;
    }

    @Override
    public final Source getSource()
    {
        return Source.NATIVE;
    }

    @Override
    public final void remove()
    {
        // The children go first because File.delete fails on a directory that is not empty.
        for (File file : this.file.listFiles())
        {
            Logger.log();
            file.getPath();
            file.delete();
        }
        Logger.log();
        file.delete();
    }

}
