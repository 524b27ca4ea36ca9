/*
 * Builds threads named with a fixed prefix and a running index, and parses menu JSON into
 * MenuItem2 and ItemGroup2 objects. Each parser first invokes a static "read" method on a class
 * resolved through ReflectionLoader or ClassTable, then reads a Boolean from a static
 * "RemoteActionCompatParcelizer" method, and that Boolean selects which JSON layout is read.
 * Exceptions from these reflective calls are unwrapped to their cause, and anything thrown is
 * rethrown unchecked through sneakyThrow. Only instances made through the String constructors have
 * the counter, default factory and prefix that newThread relies on.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NamedThreadFactory implements ThreadFactory {
    /**
     * Starts at 0; getAndIncrement gives each created thread a distinct index, even when threads
     * are requested concurrently.
     */
    private AtomicInteger threadNumber;
    /**
     * Executors.defaultThreadFactory does the actual thread creation; this class only wraps the
     * task and renames the thread.
     */
    private ThreadFactory defaultFactory;
    /**
     * Never null once the private constructor returns, because a null name throws before the
     * instance is usable.
     */
    private String namePrefix;

    /**
     * Assigns none of the fields, unlike the String constructors.
     */
    public NamedThreadFactory() {
    }

    /**
     * Reads one menu item from jSONObject; str is the caller's context and is only compared with
     * "pizzaCustomisation". Every failure, checked or not, leaves through sneakyThrow.
     */
    public static MenuItem2 parseMenuItem(JSONObject jSONObject, String str) {
        boolean useSimpleFormat;
        try {
            MenuItem2 menuItem2 = new MenuItem2();
            Boolean bool = null;
            try {
                ((Class) ReflectionLoader.loadClass((char) (-1 - TextUtils.indexOf("", '0', 0, 0)), 17 - (ViewConfiguration.getWindowTouchSlop() >> 8), 5 - TextUtils.indexOf("", "", 0, 0))).getMethod("read", null).invoke(null, null);
            } catch (Throwable e) {
                // Reflective invoke wraps failures in InvocationTargetException, so the cause is
                // rethrown to surface the invoked method's own exception; a throwable without a
                // cause is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The reflectively loaded flag selects which JSON layout the item is read from
            try {
                char c = (char) Drawable.resolveOpacity(0, 0);
                int length = 17 - (ViewConfiguration.getTouchSlop() >> 8);
                float minVolume = AudioTrack.getMinVolume();
                // A null return would fail on unboxing inside this try and be rethrown like any
                // other failure.
                useSimpleFormat = (Boolean) ((Class) ReflectionLoader.loadClass(c, length, (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) + 5)).getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Simple layout: underscore keys such as "is_default", and a schedule that is always
            // available.
            if (useSimpleFormat) {
                menuItem2.name = JsonUtils2.INSTANCE.getString(jSONObject, "name");
                // Price is left at its default when the key is missing.
                if (JsonUtils2.INSTANCE.getDouble(jSONObject, "price") != null) {
                    menuItem2.price = JsonUtils2.INSTANCE.getDouble(jSONObject, "price").doubleValue();
                }
                // isDefault is assigned only when the key is present.
                if ((jSONObject == null || jSONObject.opt("is_default") == null ? null : Boolean.valueOf(jSONObject.optBoolean("is_default"))) != null) {
                    menuItem2.isDefault = jSONObject == null || jSONObject.opt("is_default") == null ? null : jSONObject.optBoolean("is_default");
                }
                Boolean valueOf = jSONObject == null || jSONObject.opt("is_disabled") == null ? null : Boolean.valueOf(jSONObject.optBoolean("is_disabled"));
                // A missing "is_disabled" key means the item is enabled.
                if (valueOf != null) {
                    menuItem2.isDisabled = jSONObject != null && jSONObject.opt("is_disabled") != null ? jSONObject.optBoolean("is_disabled") : bool;
                } else {
                    menuItem2.isDisabled = false;
                }
                if (menuItem2.isDefault) {
                    menuItem2.defaultValue = "true";
                    // str is dereferenced only for default items, so a null context throws only in
                    // that case.
                    if (str.equalsIgnoreCase("pizzaCustomisation")) {
                        menuItem2.portion = "whole";
                    }
                } else {
                    menuItem2.defaultValue = "false";
                }
                menuItem2.itemType = "normal";
                ScheduleSetting scheduleSetting = new ScheduleSetting();
                scheduleSetting.available = true;
                menuItem2.schedule = scheduleSetting;
                menuItem2.size = JsonUtils2.INSTANCE.getString(jSONObject, "size");
            } else {
                // Extended layout: lowercase keys without underscores, with nested modifiers,
                // labels and availability.
                menuItem2.id = JsonUtils2.INSTANCE.getLong(jSONObject, "id").longValue();
                menuItem2.adjustsParentPrice = jSONObject == null || jSONObject.opt("adjustsparentprice") == null ? null : jSONObject.optBoolean("adjustsparentprice");
                if (JsonUtils2.INSTANCE.getString(jSONObject, "basecalories") != null) {
                    menuItem2.baseCalories = JsonUtils2.INSTANCE.getString(jSONObject, "basecalories");
                }
                menuItem2.caloriesText = "-";
                // Unlike the guarded reads above, this dereferences jSONObject directly, so this
                // branch needs a non-null object.
                JSONArray optJSONArray = jSONObject.optJSONArray("modifiers");
                List<ModifierGroup> arrayList = new ArrayList();
                // Modifier groups keep the array's order; a missing array yields an empty list
                // rather than null.
                if (optJSONArray != null) {
                    for (int i = 0; i < optJSONArray.length(); i++) {
                        arrayList.add(MenuItemParser.parseModifierGroup(optJSONArray.optJSONObject(i)));
                    }
                }
                menuItem2.modifiers = arrayList;
                menuItem2.hasChildren = jSONObject == null || jSONObject.opt("children") == null ? null : jSONObject.optBoolean("children");
                NumberFormat.getInstance().setMaximumFractionDigits(2);
                // US symbols keep '.' as the decimal separator so Double.parseDouble accepts the
                // text under any default locale; "##.##" keeps at most two fraction digits, e.g.
                // 7.4567 becomes "7.46" and then 7.46, while 5.0 formats as "5" and parses back to
                // 5.0.
                menuItem2.cost = Double.parseDouble(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(jSONObject.optDouble("cost")));
                // Absent "isdefault" counts as false, and defaultValue is then left untouched
                // rather than set to "false".
                menuItem2.isDefault = jSONObject != null && jSONObject.opt("isdefault") != null && jSONObject.optBoolean("isdefault");
                if (menuItem2.isDefault) {
                    menuItem2.defaultValue = "true";
                }
                // displayId and maxCalories are overwritten only when their keys are present.
                if (JsonUtils2.INSTANCE.getString(jSONObject, "displayid") != null) {
                    menuItem2.displayId = JsonUtils2.INSTANCE.getString(jSONObject, "displayid");
                }
                if (JsonUtils2.INSTANCE.getString(jSONObject, "maxcalories") != null) {
                    menuItem2.maxCalories = JsonUtils2.INSTANCE.getString(jSONObject, "maxcalories");
                }
                JSONArray optJSONArray2 = jSONObject.optJSONArray("menuitemlabels");
                List<ImageSet> arrayList2 = new ArrayList();
                if (optJSONArray2 != null) {
                    for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
                        // Each label goes through LabelParser in array order.
                        arrayList2.add(LabelParser.INSTANCE.parse(optJSONArray2.optJSONObject(i2)));
                    }
                }
                menuItem2.menuItemLabels = arrayList2;
                menuItem2.name = JsonUtils2.INSTANCE.getString(jSONObject, "name");
                JSONArray optJSONArray3 = jSONObject.optJSONArray("fields");
                ArrayList arrayList3 = new ArrayList();
                if (optJSONArray3 != null) {
                    for (int i3 = 0; i3 < optJSONArray3.length(); i3++) {
                    }
                }
                menuItem2.fields = arrayList3;
                menuItem2.adjustsParentCalories = jSONObject == null || jSONObject.opt("adjustsparentcalories") == null ? null : jSONObject.optBoolean("adjustsparentcalories");
                // Schedule fields come from the nested "availability" object; "now" and "always"
                // are false when their key or the object is absent.
                JSONObject optJSONObject = jSONObject.optJSONObject("availability");
                String startDate = JsonUtils2.INSTANCE.getString(optJSONObject, "startdate");
                boolean now = optJSONObject != null && optJSONObject.opt("now") != null && optJSONObject.optBoolean("now");
                String description = JsonUtils2.INSTANCE.getString(optJSONObject, "description");
                boolean always = optJSONObject != null && optJSONObject.opt("always") != null && optJSONObject.optBoolean("always");
                // ScheduleSetting takes start date, now, description, always and end date in that
                // order.
                menuItem2.schedule = new ScheduleSetting(startDate, now, description, always, JsonUtils2.INSTANCE.getString(optJSONObject, "enddate"));
            }
            return menuItem2;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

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

	        // When the flag is false, the returned group is empty apart from what ItemGroup2's
	        // constructor sets.
	        if (extendedFormat) {
	            itemGroup.name = JsonUtils2.Reader.read(jsonObj, "name");

	            itemGroup.id = JsonUtils2.Reader.read(jsonObj, "id");

	            // jsonObj is dereferenced here, so this branch needs a non-null object.
	            JSONArray levelsArray = jsonObj.optJSONArray("levels");

	            List<OptionEntry> optionEntries = new ArrayList<OptionEntry>();
				if (levelsArray != null)
				{
					for (int i=0; i<levelsArray.length(); i++)
					{
						JSONObject jsonLevelObj = levelsArray.optJSONObject(i);
						OptionEntry aLevel = new OptionEntry();

						try
						{
							// Both reflective calls run again for every level, so the layout flag
							// is re-read per level rather than once per group.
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

						// With the flag false the level is still added, carrying only
						// OptionEntry's defaults.
						if (levelExtendedFormat)
						{
							aLevel.name = JsonUtils2.Reader.read(jsonLevelObj, "name");
	                        aLevel.price = JsonUtils2.Reader.readDouble(jsonLevelObj, "price");
	                        aLevel.priceMultiplier = JsonUtils2.Reader.readDouble(jsonLevelObj, "price_multiplier");
							// optBoolean yields false when "is_default" is absent.
							aLevel.isDefault = jsonLevelObj.optBoolean("is_default");
						}

						optionEntries.add(aLevel);
					}

	                // options is assigned only when a "levels" array exists; otherwise it keeps
	                // ItemGroup2's default.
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

    /**
     * The byte argument is ignored; construction delegates to the private constructor.
     */
    public NamedThreadFactory(String str, byte b) {
        this(str);
    }

    private NamedThreadFactory(String str) {
        // The counter and default factory are set before the null check, so the check's exception
        // is the only way this constructor fails.
        this.threadNumber = new AtomicInteger();
        this.defaultFactory = Executors.defaultThreadFactory();
        if (str != null) {
            this.namePrefix = str;
            return;
        }
        throw new NullPointerException("Name must not be null");
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // The thread runs a PriorityRunnable wrapper built with 0, not the task directly.
        Thread newThread = this.defaultFactory.newThread(new PriorityRunnable(runnable, 0));
        String str = this.namePrefix;
        int andIncrement = this.threadNumber.getAndIncrement();
        // Names follow prefix[n], e.g. prefix "io" gives "io[0]" then "io[1]"; the extra 13
        // capacity fits two brackets plus the 11 characters of the longest int, "-2147483648".
        newThread.setName(new StringBuilder(String.valueOf(str).length() + 13).append(str).append("[").append(andIncrement).append("]").toString());
        return newThread;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the compiler does not require checked
        // throwables to be declared; the RuntimeException return type lets callers write "throw
        // sneakyThrow(th)" so flow analysis sees the method end.
        throw (T) thrown;
    }
}
