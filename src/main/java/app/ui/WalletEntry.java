/*
 * Holds an id, a name and a header set with lookup by name, and separately parses a reward wallet
 * JSON object into a RewardItem.
 */
package app.ui;

import org.json.JSONObject;

public final class WalletEntry {
   public String name;
   private Headers headers;
   public int id;

   public WalletEntry() {
   }

   public WalletEntry(int id, String name, Headers headers) {
      this.id = id;
      this.name = name;
      this.headers = headers;
   }

   /**
    * Looks the header up in the entries of the Headers given at construction.
    */
   public final String getHeader(String header) {
      return Headers.find(this.headers.entries, header);
   }

   public static RewardItem parse(JSONObject data) {
      if(data == null) {
         return null;
      } else {
         RewardItem result = new RewardItem();
         // walletCode and balance are unboxed at once, so a null from JsonHelper here throws
         // NullPointerException.
         result.walletCode = JsonHelper.getLong(data, "walletCode").longValue();
         result.name = JsonHelper.getString(data, "name");
         result.balance = JsonHelper.getDouble(data, "balance").doubleValue();
         result.shortName = JsonHelper.getString(data, "shortName");
         if(data != null && data.opt("giftable") != null) {
            data.optBoolean("giftable");
         }

         if(JsonHelper.getDouble(data, "additionalExpiringBalance") != null) {
            JsonHelper.getDouble(data, "additionalExpiringBalance");
         }

         return result;
      }
   }
}
