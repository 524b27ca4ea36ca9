package app.ui;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every thread it creates gets the same name, and its runnable is wrapped in WrappedRunnable
 * before the thread is built.
 */
public final class NamedThreadFactory implements ThreadFactory {

    public NamedThreadFactory() {}

    /**
     * Parses an item group from JSON and stores it in an ItemGroup2 object
     *
     * @param jsonObj JSON data
     * @return ItemGroup2 object with parsed data.
     */
	public static ItemGroup2 parseItemGroup(JSONObject jsonObj)
	{
		try
		{
	        ItemGroup2 itemGroup = new ItemGroup2();

	        // Resolves a class through the class table and calls its static method reflectively
	        try {
	            ((java.lang.Class) ClassTable.read((char) (android.text.AndroidCharacter.getMirror('0') - 48),
	                    17 - TextUtils.getCapsMode("", 0, 0), TextUtils.lastIndexOf("", '0') + 6))
	                    .getMethod("read", null).invoke(null, null);
	        } catch (Throwable e) {
	            // Rethrows the cause when there is one, so the exception from the invoked method
	            // surfaces instead of the reflective wrapper.
	            Throwable cause = e.getCause();
	            if (cause != null) {
	                throw cause;
	            }
	            throw e;
	        }

	        boolean extendedFormat;
	        try {
	            extendedFormat = (Boolean) ((java.lang.Class) ClassTable.read((char) (-16777216 - Color.rgb(0, 0, 0)),
	                    KeyEvent.getDeadChar(0, 0) + 17, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5))
	                    .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
	        } catch (Throwable e) {
	            Throwable cause = e.getCause();
	            if (cause != null) {
	                throw cause;
	            }
	            throw e;
	        }

	        if (extendedFormat) {
	            itemGroup.name = JsonUtils2.Reader.read(jsonObj, "name");

	            itemGroup.id = JsonUtils2.Reader.read(jsonObj, "id");

	            JSONArray levelsArray = jsonObj.optJSONArray("levels");

	            List<OptionEntry> optionEntries = new ArrayList<OptionEntry>();
				// A missing "levels" leaves itemGroup.options unset.
				if (levelsArray != null)
				{
					for (int i=0; i<levelsArray.length(); i++)
					{
						JSONObject jsonLevelObj = levelsArray.optJSONObject(i);
						OptionEntry aLevel = new OptionEntry();

						try
						{
							long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
							((java.lang.Class) ClassTable.read((char) (1
									- (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
									16 - ImageFormat.getBitsPerPixel(0), ImageFormat.getBitsPerPixel(0) + 6))
									.getMethod("read", null).invoke(null, null);
						}
						catch (Throwable e)
						{
							Throwable cause = e.getCause();
							if (cause != null)
								throw cause;
							throw e;
						}

						boolean levelExtendedFormat;
						try
						{
							levelExtendedFormat = (Boolean) ((java.lang.Class) ClassTable.read((char) (ViewConfiguration.getFadingEdgeLength()
									>> 16), TextUtils.getOffsetBefore("", 0) + 17, 5 - TextUtils.getCapsMode("", 0, 0)))
									.getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
						}
						catch (Throwable e)
						{
							Throwable cause = e.getCause();
							if (cause != null)
								throw cause;
							throw e;
						}

						// When this check is false, the entry stays empty but is still added, so
						// the options list always has one entry per level and in the same order.
						if (levelExtendedFormat)
						{
							aLevel.name = JsonUtils2.Reader.read(jsonLevelObj, "name");
	                        aLevel.price = JsonUtils2.Reader.readDouble(jsonLevelObj, "price");
	                        aLevel.priceMultiplier = JsonUtils2.Reader.readDouble(jsonLevelObj, "price_multiplier");
							aLevel.isDefault = jsonLevelObj.optBoolean("is_default");
						}

						optionEntries.add(aLevel);
					}

	                itemGroup.options = optionEntries;
				}
	        }

	        return itemGroup;
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	private java.lang.String name;

    private ThreadFactory delegate;


    /**
     * The byte argument is ignored and only distinguishes this public overload.
     */
    public NamedThreadFactory(java.lang.String name, byte ignored)
    {
        this(name);
    }

    private NamedThreadFactory(java.lang.String name)
    {
        // The delegate is assigned before the null check, but a null name still throws, so no
        // instance is ever built with a null name.
        delegate = Executors.defaultThreadFactory();
        if (name == null) {
            throw new NullPointerException("Name must not be null");
        }
        this.name = (java.lang.String) name;
    }


    @Override
    public java.lang.Thread newThread(Runnable runnable)
    {
        // The default factory supplies the thread's group, priority and daemon state; only the
        // name is replaced afterwards.
        java.lang.Thread t = delegate.newThread(new WrappedRunnable(runnable, 0));

        t.setName(this.name);

        return t;

    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
