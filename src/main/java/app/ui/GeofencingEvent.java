/*
 * Turns two kinds of input into app objects. fromIntent reads a geofence event from intent extras,
 * decoding each triggering geofence with GeofenceCodec. parseCatalog fills a Catalog from one JSON
 * category object, using one of three field layouts chosen by static methods that it looks up
 * through ClassTable and calls by reflection. collectCatalogs flattens the catalogs of several
 * records into one list. The class keeps no shared state between calls.
 */
package app.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Geofence event data extracted from an intent, together with JSON parsing helpers for catalogs.
 */
public final class GeofencingEvent {

    /**
     * Leaves every field at its Java default: 0 for the ints and null for the references, so
     * transitionType is 0 here rather than -1.
     */
    public GeofencingEvent() {}

    /**
     * Used only by fromIntent, which passes values it has already read and checked from the
     * intent.
     */
    private GeofencingEvent(int errorCode, int geofenceTransition,
            List<TriggeredGeofence> triggeredGeofences, Location triggeringLocation) {
        this.errorCode = errorCode;
        transitionType = geofenceTransition;
        triggeringGeofences = triggeredGeofences;
        this.triggeringLocation = triggeringLocation;
    }

    /**
     * Helper function to extract the GeofencingEvent object from the associated intent.
     *
     * @param intent the incoming intent to extract the GeofencingEvent from. This is a nullable
     * field. If the input is null, the method returns null.
     * @return null if input is null. Otherwise, the method returns the parsed GeofencingEvent object.
     */
    public static GeofencingEvent fromIntent(Intent intent) {
        if (intent == null) {
            return null;
        }
        // When the extra is absent, errorCode is -1.
        int errorCode = intent.getIntExtra("gms_error_code", -1);
        int geofenceTransition = intent.getIntExtra("com.google.android.location.intent.extra.transition", -1);

        // Only transitions 1, 2 and 4 are accepted
        if (geofenceTransition != 1
                && geofenceTransition != 2
                && geofenceTransition != 4) {
            geofenceTransition = -1;
        }
        // The unchecked cast trusts that the extra holds a list of byte arrays. If the extra is
        // missing, triggerList stays null rather than empty.
        ArrayList<byte[]> triggerIds =
                (ArrayList<byte[]>) intent.getSerializableExtra("com.google.android.location.intent.extra.geofence_list");
        // This is null when the intent carries no triggering location.
        Location location = intent.getParcelableExtra("com.google.android.location.intent.extra.triggering_location");
        List<TriggeredGeofence> triggerList = null;
        if (triggerIds != null) {
            triggerList = new ArrayList<TriggeredGeofence>(triggerIds.size());
            // Each byte array is decoded by GeofenceCodec.read, and the order of the intent's list
            // is kept.
            for (byte[] bytes : triggerIds) {
                triggerList.add(GeofenceCodec.read(bytes));
            }
        }
        return new GeofencingEvent(errorCode, geofenceTransition, triggerList, location);
    }

    /** Holds the detected geofence transition, or -1 if it is not a valid one. */
    public int transitionType;

    /** Holds the triggering geofences. */
    public List<TriggeredGeofence> triggeringGeofences;

    /** Holds the triggering location. */
    public Location triggeringLocation;

    /** Holds the reported error code. */
    public int errorCode;

    /**
     * Orders sections by ascending sequence, for example 3 against 7 gives -4 and 3 sorts first.
     * It is a raw Comparator, and any element that is not a Place fails the cast with
     * ClassCastException.
     */
    static final class SortOrderComparator implements Comparator {

        @Override
        public final int compare(java.lang.Object o1, java.lang.Object o2) {
            Place s1 = (Place) o1;
            Place s2 = (Place) o2;
            return s1.sequence - s2.sequence;
        }
    }

	/**
	 * Fills a new Catalog in one of three layouts. The first stores numeric id, sequence and a
	 * sorted places list. The second stores string identifier, images, option groups, slots,
	 * prices and menu flags. The third stores long id, calorie and quantity fields, downloads, a
	 * featured image chosen by featuredA, and labels. Any throwable is passed on unchanged through
	 * sneakyThrow.
	 */
	public static Catalog parseCatalog(JSONObject jsonCategoryObj, java.lang.String featuredA)
	{
		try
		{
			Catalog catalog = new Catalog();

			// Resolves a class through the class table and calls its static method reflectively
			try
			{
				// The sign of AudioTrack.getMinVolume() (1, 0 or -1) becomes the char key. The
				// same sign, subtracted from 17, becomes the offset passed to ClassTable.read.
				float minVolume = AudioTrack.getMinVolume();
				char classKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
				float minVolumeAgain = AudioTrack.getMinVolume();
				int classOffset = 17 - (minVolumeAgain > 0.0F ? 1 : minVolumeAgain == 0.0F ? 0 : -1);
				java.lang.Class resolvedClass = (java.lang.Class) ClassTable.read(classKey, classOffset,
						5 - TextUtils.getOffsetBefore("", 0));
				// Calls a static no-argument method named read on the resolved class. Its result
				// is discarded, so it runs only for its effect.
				resolvedClass.getMethod("read", null).invoke(null, null);
			}
			catch (Throwable e)
			{
				// Reflection wraps anything the target method throws in an exception whose cause
				// is the real error. Rethrowing the cause lets callers see the original failure.
				// Failures with no cause, such as a missing method, are rethrown as they are.
				Throwable cause = e.getCause();
				if (cause != null)
					throw cause;
				throw e;
			}

			java.lang.Object platform;
			try
			{
				// The object returned by the resolved class's static write method decides the
				// layout. It is compared by reference with ActivityState.OrderingProvider.MM, not
				// with equals.
				platform = ((java.lang.Class) ClassTable.read((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
						17 - (ViewConfiguration.getWindowTouchSlop() >> 8),
						ExpandableListView.getPackedPositionType(0L) + 5)).getMethod("write", null).invoke(null, null);
			}
			catch (Throwable e)
			{
				Throwable cause = e.getCause();
				if (cause != null)
					throw cause;
				throw e;
			}

			if (platform == ActivityState.OrderingProvider.MM)
			{
				// The opt getters fall back to defaults instead of throwing, so a missing id or
				// sequence becomes 0 and a missing isActive becomes false.
				catalog.id = jsonCategoryObj.optInt("id");
				catalog.name = jsonCategoryObj.optString("name");
				catalog.description = jsonCategoryObj.optString("description");
				catalog.active = jsonCategoryObj.optBoolean("isActive");
				catalog.imageUrl = jsonCategoryObj.optString("image");
				catalog.abbreviation = jsonCategoryObj.optString("abbreviation");
				catalog.alias = jsonCategoryObj.optString("alias");
				catalog.sortOrder = jsonCategoryObj.optInt("sequence");

				JSONObject jsonItemsObj = jsonCategoryObj.optJSONObject("items");
				if (jsonItemsObj != null)
				{
					List itemList = new ArrayList<>();

					JSONArray itemArray = jsonItemsObj.optJSONArray("item");
					if (itemArray != null)
					{
						for (int i = 0; i < itemArray.length(); i++)
						{
							// Only items whose availableOnline flag is true are kept. A missing
							// flag reads as false, so that item is dropped.
							if (itemArray.optJSONObject(i).optBoolean("availableOnline") == true)
								itemList.add(OrderParser3.DatabaseWriter.parsePlace(itemArray.optJSONObject(i), "item"));
						}
					}

					JSONArray parentArray = jsonItemsObj.optJSONArray("parent");
					if (parentArray != null)
					{
						for (int i = 0; i < parentArray.length(); i++)
						{
							// Each parent is parsed again for every check. It is kept only when
							// its children list is non-null and non-empty, and the entry added is
							// a fresh parse.
							if (OrderParser3.DatabaseWriter.parsePlace(parentArray.optJSONObject(i), "parent").children != null)
								if (OrderParser3.DatabaseWriter.parsePlace(parentArray.optJSONObject(i), "parent").children.size() > 0)
									itemList.add(OrderParser3.DatabaseWriter.parsePlace(parentArray.optJSONObject(i), "parent"));
						}
					}

					// Sorting after both arrays are merged interleaves items and parents by
					// sequence, so every value parsePlace returns must be a Place.
					Collections.sort(itemList, new SortOrderComparator());

					// When there is no items object, places is left unset rather than set to an
					// empty list.
					catalog.places = itemList;
				}
			}
			else
			{
				// Another reflective call to a static read method, made only for its effect,
				// before the second and third layouts.
				try
				{
					((java.lang.Class) ClassTable.read((char) KeyEvent.keyCodeFromString(""),
							Drawable.resolveOpacity(0, 0) + 17, 4 - android.os.Process.getGidForName("")))
							.getMethod("read", null).invoke(null, null);
				}
				catch (Throwable e)
				{
					Throwable cause = e.getCause();
					if (cause != null)
						throw cause;
					throw e;
				}

				boolean extendedFormat;
				try
				{
					// The sign of uptimeMillis minus 1 becomes the key, and the sign of the max
					// volume plus 16 becomes the offset. The method RemoteActionCompatParcelizer
					// is then called, and its Boolean result picks between the two remaining
					// layouts. If it returns null, unboxing throws NullPointerException.
					long uptimeMillis = android.os.SystemClock.uptimeMillis();
					float maxVolume = AudioTrack.getMaxVolume();
					extendedFormat = (Boolean) ((java.lang.Class) ClassTable.read((char) ((uptimeMillis < 0L ? -1
							: uptimeMillis == 0L ? 0 : 1) - 1),
							(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 16,
							5 - TextUtils.getOffsetBefore("", 0))).getMethod("RemoteActionCompatParcelizer", null)
							.invoke(null, null);
				}
				catch (Throwable e)
				{
					Throwable cause = e.getCause();
					if (cause != null)
						throw cause;
					throw e;
				}

				if (extendedFormat)
				{
					catalog.identifier = jsonCategoryObj.optString("id");
					catalog.name = jsonCategoryObj.optString("name");
					catalog.description = jsonCategoryObj.optString("description");

					// images
					if (!jsonCategoryObj.isNull("images"))
					{
						// isNull is true for both a missing key and a JSON null, so this branch
						// runs only when images is present. Each element is read with optString.
						JSONArray imagesArr = jsonCategoryObj.optJSONArray("images");

						List<java.lang.String> imageUrls = new ArrayList<>();
						for (int k=0; k<imagesArr.length(); k++)
						{
							imageUrls.add(imagesArr.optString(k));
						}
						catalog.imageUrls = imageUrls;
					}

					// option groups
					if (jsonCategoryObj.has("option_groups"))
					{
						JSONArray optionGroupsArray = jsonCategoryObj.optJSONArray("option_groups");
						// An element that getJSONObject cannot read as an object is logged and
						// skipped. Groups parsed earlier and later are still kept.
						if (optionGroupsArray != null && optionGroupsArray.length() > 0)
						{
							List<Section> optionGroups = new ArrayList<>();
							for (int i=0; i<optionGroupsArray.length(); i++)
							{
								try
								{
									Section optionGroup = OrderParser3.ProcessStep.parseSection(optionGroupsArray.getJSONObject(i));
									optionGroups.add(optionGroup);
								}
								catch (JSONException e)
								{
									e.printStackTrace();
								}
							}
							catalog.sections = optionGroups;
						}
					}

					// item flags
					if (jsonCategoryObj.has("alcohol"))
						catalog.alcohol = jsonCategoryObj.optBoolean("alcohol");

					if (jsonCategoryObj.has("is_sold_out"))
						catalog.soldOut = jsonCategoryObj.optBoolean("is_sold_out");

					if (jsonCategoryObj.has("can_order"))
						catalog.canOrder = jsonCategoryObj.optBoolean("can_order");

					if (jsonCategoryObj.has("active"))
					{
						// The active flag is numeric here: 1 gives true, and any other value gives
						// false.
						if (jsonCategoryObj.optInt("active") == 1)
							catalog.active = true;
						else
							catalog.active = false;
					}

					// item slots
					JSONArray itemslotsArray = jsonCategoryObj.optJSONArray("item_slots");
					// Slots are parsed in array order. With no slots, or an empty array, itemSlots
					// is left unset.
					if (itemslotsArray != null && itemslotsArray.length() > 0)
					{
						List<ItemGroup> itemSlots = new ArrayList<>();
						for (int j = 0 ; j < itemslotsArray.length(); j++)
						{
							itemSlots.add(OrderParser3.CursorReader.parseItemGroup(itemslotsArray.optJSONObject(j)));
						}

						catalog.itemSlots = itemSlots;
					}

					// price
					if (jsonCategoryObj.has("prices"))
					{

						JSONArray pricesList = (JSONArray) jsonCategoryObj.optJSONArray("prices");

						if (pricesList != null && pricesList.length() > 0)
						{
							ArrayList<PriceEntry> priceEntries = new ArrayList<>();
							for (int i = 0; i < pricesList.length(); i++)
							{
								JSONObject priceObj = pricesList.optJSONObject(i);

								// A missing or non-numeric price reads as NaN, and NaN > 0 is
								// false, so such entries are skipped along with zero and negative
								// prices.
								if (priceObj.optDouble("price") > 0)
								{
									java.lang.String format = "%.2f";
									java.lang.Double price = priceObj.optDouble("price");
									// Rounds to two decimals by formatting and parsing back, for
									// example 3.456 gives "3.46" and then 3.46. Locale.US keeps
									// the decimal point a dot, so parseDouble can read the text.
									price = java.lang.Double.parseDouble(java.lang.String.format(Locale.US, format, price));

									java.lang.String priceDescription = priceObj.optString("name");
									priceEntries.add(new PriceEntry(priceDescription, price));
								}
							}

							catalog.prices = priceEntries;
						}
						else if (pricesList != null)
						{
							for (int i = 0; i < pricesList.length(); i++)
							{
								JSONObject priceObj;
								try
								{
									priceObj = (JSONObject) pricesList.get(i);

									catalog.priceLabel = priceObj.optDouble("price") > 0 ? "$ " + priceObj.optDouble("price") : "";
									catalog.price = priceObj.optDouble("price") > 0 ? priceObj.optDouble("price") : 0;

								}
								catch (JSONException e)
								{
									e.printStackTrace();
								}
							}
						}
					}

					// extra menu flags
					if (jsonCategoryObj.has("combo_only"))
						catalog.comboOnly = jsonCategoryObj.optBoolean("combo_only");
					else
						catalog.comboOnly = false;

					if (jsonCategoryObj.has("skip_steps"))
						catalog.skipSteps = jsonCategoryObj.optBoolean("skip_steps");
					else
						catalog.skipSteps = false;

					if (jsonCategoryObj.has("skip_popup"))
						catalog.skipPopup = jsonCategoryObj.optBoolean("skip_popup");
					else
						catalog.skipPopup = false;

					if (jsonCategoryObj.has("use_step_description"))
						catalog.useStepDescription = jsonCategoryObj.optBoolean("use_step_description");
					else
						catalog.useStepDescription = false;
				}
				else
				{
					// The third layout reads id as a long. Missing long fields become 0, and a
					// missing cost becomes NaN.
					catalog.id = jsonCategoryObj.optLong("id");
					catalog.name = jsonCategoryObj.optString("name");
					catalog.description = jsonCategoryObj.optString("description");
					catalog.baseCalories = jsonCategoryObj.optString("basecalories") != null ? jsonCategoryObj
							.optString("basecalories") : "";
					catalog.caloriesSeparator = jsonCategoryObj.optString("caloriesseparator") != null ? jsonCategoryObj
							.optString("caloriesseparator") : "";
					catalog.chainProductId = jsonCategoryObj.optLong("chainproductid");
					catalog.cost = jsonCategoryObj.optDouble("cost");
					catalog.displayId = jsonCategoryObj.optString("displayid") != null ? jsonCategoryObj.optString("displayid")
							: "";
					catalog.endHour = jsonCategoryObj.optLong("endhour");
					catalog.imageUrl = jsonCategoryObj.optString("imagefilename");
					catalog.maxCalories = jsonCategoryObj.optString("maxcalories") != null ? jsonCategoryObj
							.optString("maxcalories") : "";
					catalog.maximumQuantity = jsonCategoryObj.optLong("maximumquantity");
					catalog.minimumQuantity = jsonCategoryObj.optLong("minimumquantity");
					catalog.startHour = jsonCategoryObj.optLong("starthour");

					List<DownloadItem> itemImages = new ArrayList<DownloadItem>();
					JSONArray imagesArray = jsonCategoryObj.optJSONArray("images");

					if (imagesArray != null)
					{
						for (int x = 0; x < imagesArray.length(); x++)
						{
							DownloadItem aImage = OrderParser3.EventLoader.parseImage(imagesArray.optJSONObject(x));
							itemImages.add(aImage);
						}
					}

					// downloads is always assigned in this layout, as an empty list when there is
					// no images array.
					catalog.downloads = itemImages;

					// Use the image whose filename matches featuredA, else fall back to the main image
					DownloadItem tempImageItem = null;

					if (imagesArray != null)
					{
						// Images are parsed again for matching. The first image whose filename
						// equals featuredA, ignoring case, wins: featuredA "Hero.PNG" matches
						// "hero.png". An empty featuredA matches nothing.
						for (int x = 0; x < imagesArray.length(); x++)
						{
							DownloadItem aImage = OrderParser3.EventLoader.parseImage(imagesArray.optJSONObject(x));
							if (!TextUtils.isEmpty(featuredA) && !TextUtils.isEmpty(aImage.filename))
							{
								if (featuredA.equalsIgnoreCase(aImage.filename))
								{
									tempImageItem = aImage;
									break;
								}
							}
						}

						// With no match, featuredImage falls back to imageUrl, from imagefilename.
						// When the images array is absent, featuredImage is not set at all.
						catalog.featuredImage = tempImageItem != null ? tempImageItem.url : catalog.imageUrl;
					}

					List<ImageSet> menuSections = new ArrayList<ImageSet>();
					JSONArray jsonMenuSectionArray = jsonCategoryObj.optJSONArray("menuitemlabels");
					if (jsonMenuSectionArray != null && jsonMenuSectionArray.length() > 0)
					{
						for (int i = 0; i < jsonMenuSectionArray.length(); i++)
						{
							JSONObject jsonMenuSectionObj = jsonMenuSectionArray.optJSONObject(i);
							// Each label object is parsed by the shared LabelParser.INSTANCE, and
							// the results keep the order of the array.
							ImageSet menuSection = LabelParser.INSTANCE.parse(jsonMenuSectionObj);
							menuSections.add(menuSection);
						}
					}

					catalog.images = menuSections;
				}
			}
			return (catalog);
		}
		catch (Throwable thrown)
		{
			// sneakyThrow never returns. The throw here only satisfies the compiler, and callers
			// receive the original throwable, checked or not.
			throw sneakyThrow(thrown);
		}
	}

    /**
     * @return all catalogs of the given records, in order.
     */
    public static List<Catalog> collectCatalogs(List<RecordData> folder)
    {
        // Results keep record order and then catalog order within each record. Duplicates are
        // kept, and the list holds the same Catalog objects as the records.
        List<Catalog> catalogs = new ArrayList<Catalog>();
        new ArrayList<Catalog>();

		for (int i=0; i<folder.size(); i++)
		{
			List<Catalog> folderCatalogs = folder.get(i).catalogs;

			for (int j=0; j<folderCatalogs.size(); j++)
			{
				catalogs.add(folderCatalogs.get(j));
			}
		}
        return catalogs;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is not checked at run time. The original throwable
        // leaves the method even though it is not declared.
        throw (T) thrown;
    }
}
