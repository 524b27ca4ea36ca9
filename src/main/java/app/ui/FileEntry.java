/*
 * Represents a named file inside a directory supplied by a DirectoryProvider, and separately
 * serializes AccountDetails to JSON in a typed style where each present value is wrapped in an
 * array.
 */
package app.ui;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FileEntry {
   public String name;
   public DirectoryProvider storage;

   public FileEntry() {
   }

   public FileEntry(String name, DirectoryProvider storage) {
      this.name = name;
      this.storage = storage;
   }

   /**
    * Creates an empty file; returns false both if it already exists and on IOException, so false
    * does not tell the two apart.
    */
   public final boolean create() {
      boolean created;
      try {
         created = (new File(this.storage.getDirectory(), this.name)).createNewFile();
      } catch (IOException e) {
         CrashLogger.getLogger();
         created = false;
      }

      return created;
   }

   public static JSONObject toJson(AccountDetails details) throws JSONException {
      JSONObject json = new JSONObject();
      json.put("style", "typed");
      // Wrapped as a one-element array, for example "A1" becomes ["A1"].
      if(details.customerNumber != null) {
         JSONArray customerNumbers = new JSONArray();
         customerNumbers.put(details.customerNumber);
         json.put("customerNumber", customerNumbers);
      }

      // An empty perks list still produces an empty array, since only null skips the key.
      if(details.perks != null) {
         JSONArray perks = new JSONArray();
         Iterator perkIterator = details.perks.iterator();

         while(perkIterator.hasNext()) {
            perks.put(DisconnectHandler.serializePerk((TimestampRecord)perkIterator.next()));
         }

         json.putOpt("perks", perks);
      }

      if(details.externalAccounts != null) {
         JSONArray accounts = new JSONArray();
         Iterator accountIterator = details.externalAccounts.iterator();

         while(accountIterator.hasNext()) {
            accounts.put(DisconnectHandler.serializeAccount((ContactRecord)accountIterator.next()));
         }

         json.putOpt("externalAccounts", accounts);
      }

      // An empty favoriteStore is skipped like null; for example "12" becomes favoriteStore:
      // [{"code": "12"}].
      if(details.favoriteStore != null && !details.favoriteStore.equals("")) {
         JSONArray stores = new JSONArray();
         JSONObject store = new JSONObject();
         store.put("code", details.favoriteStore);
         stores.put(store);
         json.putOpt("favoriteStore", stores);
      }

      return json;
   }
}
