/*
 * Filters directory listings by passing each name and the stored prefix to FileNames.matches; the
 * directory argument is ignored. The class also holds a parser that builds an OrderSummary from
 * wallet JSON, with parseBalance as a second name for it.
 */
package app.ui;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFileFilter implements FilenameFilter
{
    private String prefix;

    public PrefixFileFilter(final String prefix)
    {
        this.prefix = prefix;

    }
    public PrefixFileFilter(){}

    public static OrderSummary parse(org.json.JSONObject json) throws org.json.JSONException {
      if (json == null) return null;
      OrderSummary dto = new OrderSummary();
      dto.name = JsonHelper.getString(json, "name");
      // optLong returns 0 when walletCode is absent or not numeric.
      dto.walletCode = json.optLong("walletCode");
      dto.longName = JsonHelper.getString(json, "longName");
      dto.imageCode = JsonHelper.getString(json, "imageCode");
      JsonHelper.getString(json, "shortName");
      dto.balance = JsonHelper.getDouble(json, "balance");
      org.json.JSONArray expirationTables = json.optJSONArray("expirations");
      if (expirationTables != null) {
        // The list is created only when expirations is present; otherwise it keeps its default.
        dto.expirations = new java.util.ArrayList<>();
        for (int i = 0; i < expirationTables.length(); i++) {
          // getJSONObject throws a JSONException, passed to the caller, when an entry is not an
          // object.
          org.json.JSONObject obj = expirationTables.getJSONObject(i);
          DateAmountRecord record;
          if (obj == null) {
            record = null;
          } else {
            record = new DateAmountRecord();
            Double amount = JsonHelper.getDouble(obj, "amount");
            // BigDecimal.valueOf goes through Double.toString, so 0.1 becomes exactly 0.1 rather
            // than its binary expansion.
            record.amount = amount == null ? null : java.math.BigDecimal.valueOf(amount);
            java.util.Date expirationDate = JsonHelper.getDate(obj, "expirationDate");
            // The java.sql.Date carries the same millisecond instant as the parsed date.
            record.date = expirationDate == null ? null : new java.sql.Date(expirationDate.getTime());
          }
          dto.expirations.add(record);
        }
      }
      return dto;
    }

    /** parse under the name the wallet-balance reader calls it by. */
    public static OrderSummary parseBalance(org.json.JSONObject json) throws org.json.JSONException {
        return parse(json);
    }

    @Override
    public final boolean accept(File dir, String name)
    {
        return FileNames.matches(prefix, name);
    }
}
