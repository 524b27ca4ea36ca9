/*
 * Builds a table that maps each NetworkType ordinal to a fixed number from 1 to 5. The table is
 * filled once, when the class loads.
 */
package app.ui;

final class NetworkTypeMap
{

    /**
     * Sized to the enum's constant count so every ordinal is a valid index; a constant not
     * assigned below keeps the value 0.
     */
    static final int[] mapping = new int[NetworkType.values().length];

    static
    {
        // Each entry has its own try, so a constant missing at run time (NoSuchFieldError) skips
        // only that entry.
        try
        {
            mapping[NetworkType.NOT_REQUIRED.ordinal()] = 1;

        }
        catch (NoSuchFieldError ignored) { }

        try
        {
            mapping[NetworkType.CONNECTED.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored) { }

        try
        {
            mapping[NetworkType.UNMETERED.ordinal()] = 3;
        }
        catch (NoSuchFieldError ignored) { }

        try
        {
            mapping[NetworkType.NOT_ROAMING.ordinal()] = 4;
        }
        catch (NoSuchFieldError ignored) { }

        try
        {
            mapping[NetworkType.METERED.ordinal()] = 5;
        }
        catch (NoSuchFieldError ignored) { }
    }
}
