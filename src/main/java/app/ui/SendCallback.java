/*
 * Continuation run after each report upload task: it deletes the stored report on success and
 * returns whether it did. A static helper also parses a field specification from JSON.
 */
package app.ui;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SendCallback implements ResultContinuation {
   private ReportSender sender;

   public SendCallback() {
   }

   SendCallback(ReportSender sender) {
      this.sender = sender;
   }

   // Deletes the stored report once its upload has succeeded.
   @Override
   public final Object then(ResultTask result) {
      ReportSender reportSender = this.sender;
      boolean success;
      // A failed task leaves the report on disk, so a later sendAll picks it up again; the Boolean
      // result records which path ran.
      if(result.isSuccessful()) {
         // The result of a successful task must be a StoredReport, as ReportSender supplies.
         StoredReport storedReport = (StoredReport)result.getResult();
         CrashLogger.getLogger();
         reportSender.fileStore.deleteReport(storedReport.reportId);
         success = true;
      } else {
         CrashLogger.getLogger();
         result.getException();
         success = false;
      }

      return Boolean.valueOf(success);
   }

   public static FieldSpec2 parseFieldSpec(JSONObject fields) throws JSONException {
      // Null input gives null; without a requiredFields array the list stays null rather than
      // empty.
      if(fields == null) {
         return null;
      } else {
         FieldSpec2 result = new FieldSpec2();
         fields.optBoolean("confirmationRequired");
         result.type = JsonHelper.getString(fields, "type");
         JSONArray requiredArray = fields.optJSONArray("requiredFields");
         if(requiredArray != null) {
            ArrayList<String> requiredFields = new ArrayList<String>();
            result.requiredFields = requiredFields;

            // Entries are copied in array order.
            for(int i = 0; i < requiredArray.length(); ++i) {
               requiredFields.add(requiredArray.getString(i));
            }
         }

         JSONArray optionalArray = fields.optJSONArray("optionalFields");
         if(optionalArray != null) {
            ArrayList<String> optionalFields = new ArrayList<String>();

            for(int i = 0; i < optionalArray.length(); ++i) {
               optionalFields.add(optionalArray.getString(i));
            }
         }

         return result;
      }
   }
}
