/*
 * Serializable name and boolean pair, plus a static helper that writes an address's five fields
 * into a JSON object.
 */
package app.ui;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class NamedFlag implements Serializable {
   public String name;
   public boolean value;

   public NamedFlag() {
   }

   public NamedFlag(String name, boolean value) {
      this.name = name;
      this.value = value;
   }

   public static JSONObject toJson(Address2 address) throws JSONException {
      JSONObject json = new JSONObject();
      // JSONObject.put with a null value removes the key, so null address fields are left out.
      json.put("street", address.street);
      json.put("city", address.city);
      json.put("stateProvince", address.stateProvince);
      json.put("postalCode", address.postalCode);
      json.put("country", address.country);
      return json;
   }
}
