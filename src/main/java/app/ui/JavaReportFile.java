/*
 * Represents a report backed by a single file. The report id is the file name up to its last dot,
 * files() returns a one-element array holding that file, metadata is copied on construction and
 * handed out read-only, and remove deletes the file. The static parse builds a Catalog2 from item
 * JSON and assigns its name, price, modifiers and addresses; the addresses come from the discounts
 * array.
 */
package app.ui;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class JavaReportFile implements Report
{
    private File file;
    private File[] files;
    private Map<String, String> customMetadata;

    public JavaReportFile(File file)
    {
        // Defaults to an empty metadata map, so getCustomMetadata returns an empty map rather than
        // null.
        this(file, Collections.<String, String>emptyMap());
    }

    public JavaReportFile(File file, Map<String, String> customMetadata)
    {
        this.file = file;
        this.files = new File[]{file};
        // Copying the map keeps later changes to the caller's map from reaching this report.
        this.customMetadata = new HashMap<>(customMetadata);
    }
    /**
     * Leaves file and files null, so each accessor that reads file throws unless one of the other
     * constructors was used.
     */
    public JavaReportFile(){

    }

    public static Catalog2 parse(org.json.JSONObject json) {
      if (json == null) return null;
      Catalog2 dto = new Catalog2();
      String type = JsonHelper.getString(json, "type");
      if (type != null) {
        JsonHelper.getString(json, "type");
      }
      String itemId = JsonHelper.getString(json, "itemId");
      if (itemId != null) {
        JsonHelper.getString(json, "itemId");
      }
      String name = JsonHelper.getString(json, "name");
      if (name != null) {
        dto.name = JsonHelper.getString(json, "name");
      }
      Integer seat = JsonHelper.getInt(json, "seat");
      if (seat != null) {
        JsonHelper.getInt(json, "seat");
      }
      String referenceLine = JsonHelper.getString(json, "referenceLine");
      if (referenceLine != null) {
        JsonHelper.getString(json, "referenceLine");
      }
      String quantity = JsonHelper.getString(json, "quantity");
      if (quantity != null) {
        JsonHelper.getString(json, "quantity");
      }
      // Gives a Boolean that stays null when the key is absent; present values go through
      // optBoolean.
      Boolean isTaxable = json != null && json.opt("isTaxable") != null ? json.optBoolean("isTaxable") : null;
      if (isTaxable != null) {
        json.optBoolean("isTaxable");
      }
      Boolean isVoided = json != null && json.opt("isVoided") != null ? json.optBoolean("isVoided") : null;
      if (isVoided != null) {
        json.optBoolean("isVoided");
      }
      String price = JsonHelper.getString(json, "price");
      if (price != null) {
        dto.price = JsonHelper.getString(json, "price");
      }
      org.json.JSONArray catalogs1JSONArray = json.optJSONArray("categories");
      if (catalogs1JSONArray != null) {
        java.util.List<EmptySerializable> catalogs1Array = new java.util.ArrayList<>();
        for (int i = 0; i < catalogs1JSONArray.length(); i++) {
          org.json.JSONObject obj = catalogs1JSONArray.optJSONObject(i);
          // Category.parse returns null for a null entry, so a non-object element in categories
          // becomes a null in this list.
          EmptySerializable category = Category.parse(obj);
          catalogs1Array.add(category);
        }
      }
      org.json.JSONArray catalogs2JSONArray = json.optJSONArray("modifiers");
      if (catalogs2JSONArray != null) {
        java.util.List<Modifier> catalogs2Array = new java.util.ArrayList<>();
        for (int i = 0; i < catalogs2JSONArray.length(); i++) {
          org.json.JSONObject obj = catalogs2JSONArray.optJSONObject(i);
          Modifier modifier = TimeoutTask.parseModifier(obj);
          catalogs2Array.add(modifier);
        }
        // When modifiers is absent, dto.modifiers keeps its default value.
        dto.modifiers = catalogs2Array;
      }
      org.json.JSONArray catalogs3JSONArray = json.optJSONArray("discounts");
      if (catalogs3JSONArray != null) {
        java.util.List<AddressInfo2> catalogs3Array = new java.util.ArrayList<>();
        for (int i = 0; i < catalogs3JSONArray.length(); i++) {
          org.json.JSONObject obj = catalogs3JSONArray.optJSONObject(i);
          // Each discount goes through StackTraceTrimmerChain.parseDiscount, which fills only
          // price and name.
          AddressInfo2 addressInfo2 = StackTraceTrimmerChain.parseDiscount(obj);
          catalogs3Array.add(addressInfo2);
        }
        dto.addresses = catalogs3Array;
      }
      String fullPrice = JsonHelper.getString(json, "fullPrice");
      if (fullPrice != null) {
        JsonHelper.getString(json, "fullPrice");
      }
      return dto;
    }

    @Override
    public final Map<String, String> getCustomMetadata()
    {
        // Returns a read-only view of the internal copy, so callers cannot change it.
        return Collections.unmodifiableMap(customMetadata);
    }

    @Override
    public final File getCustomFile()
    {
        return file;
    }

    @Override
    public final String getCustomName()
    {
        return file.getName();
    }

    @Override
    public final File[] files()
    {
        return files;
    }

    @Override
    public final String getReportId()
    {
        String filename = file.getName();
        // For "abc.json" this gives "abc", and for "a.b.c" it gives "a.b". For a name with no dot,
        // lastIndexOf returns -1 and substring(0, -1) throws a StringIndexOutOfBoundsException.
        return filename.substring(0, filename.lastIndexOf('.'));
    }

    @Override
    public final Source getSource()
    {
        return Source.JAVA;
    }

    @Override
    public final void remove()
    {
        Logger.log();
        file.getPath();
        file.delete();
    }
}
