/*
 * Picks a settings format by the settings_version integer: 3 selects
 * SettingsFormats.Versioned.Current and any other value selects the Legacy format. The chosen
 * format then parses the JSON with the stored reader into a CompositeResult.
 */
package app.ui;

import org.json.JSONObject;

public final class SettingsParser
{
    private SettingsReader reader;

    public SettingsParser(final SettingsReader reader)
    {
        this.reader = reader;
    }
    public SettingsParser(){}

    public final CompositeResult parse(final JSONObject settingsData)
    {
        try
        {
            // A missing settings_version makes getInt throw a JSONException, and a null
            // settingsData throws a NullPointerException. Both are rethrown unchanged.
            return (settingsData.getInt("settings_version") != 3 ? new SettingsFormats.Legacy() : new SettingsFormats.Versioned.Current()).parse(reader, settingsData);
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
