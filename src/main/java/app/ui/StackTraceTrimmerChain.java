/*
 * Shortens stack traces longer than 1024 frames by trying each configured trimmer in turn until a
 * result fits. If the result is still too long, it falls back to EdgeStackTraceTrimmer's cut,
 * which keeps the first 512 and last 512 frames. The class also parses discount JSON into an
 * AddressInfo2, filling only price and name.
 */
package app.ui;

public final class StackTraceTrimmerChain implements TraceTrimmer
{
    private EdgeStackTraceTrimmer fallback;
    private TraceTrimmer[] trimmers;

    public StackTraceTrimmerChain(TraceTrimmer... trimmers)
    {
        this.trimmers = trimmers;
        fallback = new EdgeStackTraceTrimmer();

    }
    public StackTraceTrimmerChain() {
        // With no trimmers, any trace over 1024 frames goes straight to the fallback.
        this(new TraceTrimmer[0]);
    }

    @Override
    public final StackTraceElement[] trim(final StackTraceElement[] items)
    {
        int maxSize = 1024;
        if (items.length <= maxSize)
        {
            return items;
        }
        StackTraceElement[] itemsCopy = items;
        for (TraceTrimmer trimmer : trimmers)
        {
          if (itemsCopy.length <= maxSize)
          {
              break;
          }
            // Each trimmer receives the original items, not the previous trimmer's output. For
            // 2000 frames, if the first trimmer returns 1500 and the second returns 900, the loop
            // stops and 900 frames are returned.
            itemsCopy = trimmer.trim(items);
        }
        if (itemsCopy.length > maxSize)
        {
            // Runs only when every trimmer's result still exceeds 1024. It cuts the last such
            // result down to exactly 1024 frames.
            itemsCopy = fallback.trim(itemsCopy);
        }
        return itemsCopy;
    }

    public static AddressInfo2 parseDiscount(org.json.JSONObject json) {
      // A null object gives null, which also lets null array entries pass through callers' loops.
      if (json == null) return null;
      AddressInfo2 dto = new AddressInfo2();
      String price = JsonHelper.getString(json, "price");
      if (price != null) {
        dto.price = JsonHelper.getString(json, "price");
      }
      String itemId = JsonHelper.getString(json, "itemId ");
      if (itemId != null) {
        JsonHelper.getString(json, "itemId ");
      }
      String name = JsonHelper.getString(json, "name");
      if (name != null) {
        dto.name = JsonHelper.getString(json, "name");
      }
      String type = JsonHelper.getString(json, "type");
      if (type != null) {
        JsonHelper.getString(json, "type");
      }
      // Gives a Boolean that stays null when the key is absent.
      Boolean isTaxable = json != null && json.opt("isTaxable") != null ? json.optBoolean("isTaxable") : null;
      if (isTaxable != null) {
        json.optBoolean("isTaxable");
      }
      Boolean isVoided = json != null && json.opt("isVoided") != null ? json.optBoolean("isVoided") : null;
      if (isVoided != null) {
        json.optBoolean("isVoided");
      }
      String quantity = JsonHelper.getString(json, "quantity");
      if (quantity != null) {
        JsonHelper.getString(json, "quantity");
      }
      String referenceLine = JsonHelper.getString(json, "referenceLine");
      if (referenceLine != null) {
        JsonHelper.getString(json, "referenceLine");
      }
      Integer seat = JsonHelper.getInt(json, "seat");
      if (seat != null) {
        JsonHelper.getInt(json, "seat");
      }
      return dto;
    }
}
