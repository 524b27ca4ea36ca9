/*
 * Decides whether crash data collection is on for a FirebaseApp and hands out a task that
 * completes when it is; separately, it turns an account JSON object into a ServerResponse. The
 * constructor resolves the setting in order: a stored preference, then the application manifest
 * meta-data. Failing both, the answer comes from the FirebaseApp-wide default, read again on each
 * call to isAutomaticDataCollectionEnabled. The lock guards the pending task, which the
 * constructor completes under that lock and getTask reads under it. The static parse method shares
 * no state with the rest.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CollectionGate {
   private FirebaseApp app;
   /**
    * Value taken from the preference or manifest; it only decides the result when explicitlySet is
    * true.
    */
   private volatile boolean enabled;
   /**
    * True when the preference or manifest named the key; false sends
    * isAutomaticDataCollectionEnabled to the app-wide default instead.
    */
   private volatile boolean explicitlySet;
   private SharedPreferences prefs;
   private Object lock;
   public TaskCompletionHelper<Void> initTask;
   /**
    * Completed with null once collection is found enabled; callers reach its task through getTask.
    */
   private TaskCompletionHelper<Void> pending;

   public CollectionGate() {
   }

   public CollectionGate(FirebaseApp app) {
      // The lock must exist before the synchronized block at the end of this constructor uses it.
      this.lock = new Object();
      this.pending = new TaskCompletionHelper<Void>();
      this.initTask = new TaskCompletionHelper<Void>();
      // Starts as true, but with no stored or manifest value explicitlySet stays false, so this
      // true is then ignored.
      boolean collectionEnabled = true;
      this.app = app;
      if(app.deleted.get()) {
         throw new IllegalStateException("FirebaseApp was deleted");
      } else {
         Context context = app.applicationContext;
         if(context == null) {
            throw new RuntimeException("null context");
         } else {
            this.prefs = PreferenceStore.getPreferences(context);
            boolean configured;
            // A value stored under the key takes precedence over the manifest.
            if(this.prefs.contains("firebase_crashlytics_collection_enabled")) {
               collectionEnabled = this.prefs.getBoolean("firebase_crashlytics_collection_enabled", true);
               configured = true;
            } else {
               // falls back to the manifest meta-data
               configured = false;

               try {
                  PackageManager packageManager = context.getPackageManager();
                  if(packageManager != null) {
                     // The flags argument requests the meta-data bundle, the only part of the
                     // application info checked next.
                     PackageItemInfo info = packageManager.getApplicationInfo(context.getPackageName(), 128);
                     if(info != null && info.metaData != null && info.metaData.containsKey("firebase_crashlytics_collection_enabled")) {
                        collectionEnabled = info.metaData.getBoolean("firebase_crashlytics_collection_enabled");
                        configured = true;
                     }
                  }
               } catch (PackageManager.NameNotFoundException e) {
                  CrashLogger.getLogger();
                  configured = false;
               }
            }

            this.enabled = collectionEnabled;
            this.explicitlySet = configured;
            Object monitor = this.lock;
            synchronized(monitor) {
               // The task is completed only if collection is enabled at this moment; otherwise
               // nothing in this class completes it, and getTask callers keep waiting.
               if(this.isAutomaticDataCollectionEnabled()) {
                  this.pending.source.trySetResult((Void)null);
               }

            }
         }
      }
   }

   /**
    * Returns the preference or manifest value if one was found; otherwise it asks the FirebaseApp
    * on every call, so later changes to the app default are seen. Throws IllegalStateException for
    * a deleted app, but only on that fallback path.
    */
   public final boolean isAutomaticDataCollectionEnabled() {
      if(this.explicitlySet) {
         return this.enabled;
      } else {
         FirebaseApp firebaseApp = this.app;
         if(firebaseApp.deleted.get()) {
            throw new IllegalStateException("FirebaseApp was deleted");
         } else {
            return firebaseApp.dataCollectionConfigStorage.get().dataCollectionDefaultEnabled.get();
         }
      }
   }

   public final ResultTask<Void> getTask() {
      ResultTaskImpl<Void> task;
      Object monitor = this.lock;
      // Reading under the lock pairs with the constructor completing the same task under that
      // lock.
      synchronized(monitor) {
         task = this.pending.source;
      }
      return task;
   }

   /**
    * Null input gives null; a missing "fields" object leaves details null, and each missing array
    * leaves its list null rather than empty.
    */
   public static ServerResponse parse(JSONObject data) throws JSONException {
      if(data == null) {
         return null;
      } else {
         ServerResponse result = new ServerResponse();
         result.username = JsonHelper.getString(data, "username");
         JsonHelper.getString(data, "accountId");
         // An absent isRegistered key reads as false.
         result.registered = data.optBoolean("isRegistered");
         JsonHelper.getLong(data, "cardTemplateCode");
         JsonHelper.getString(data, "cardTemplateLabel");
         JsonHelper.getLong(data, "tierCode");
         result.tierLabel = JsonHelper.getString(data, "tierLabel");
         JSONObject fieldsData = data.optJSONObject("fields");
         AccountDetails details;
         if(fieldsData == null) {
            details = null;
         } else {
            details = new AccountDetails();
            details.customerNumber = JsonHelper.getString(fieldsData, "customerNumber");
            JSONArray perkArray = fieldsData.optJSONArray("perks");
            if(perkArray != null) {
               ArrayList perks = new ArrayList();
               details.perks = perks;

               // getJSONObject throws JSONException, ending the whole parse, when an entry is not
               // an object; the list keeps array order.
               for(int i = 0; i < perkArray.length(); ++i) {
                  JSONObject perkData = perkArray.getJSONObject(i);
                  TimestampRecord perk;
                  if(perkData == null) {
                     perk = null;
                  } else {
                     perk = new TimestampRecord();
                     perk.code = JsonHelper.getLong(perkData, "code");
                     perk.label = JsonHelper.getString(perkData, "label");
                  }

                  perks.add(perk);
               }
            }

            JSONArray accountArray = fieldsData.optJSONArray("externalAccounts");
            if(accountArray != null) {
               ArrayList accounts = new ArrayList();
               details.externalAccounts = accounts;

               for(int i = 0; i < accountArray.length(); ++i) {
                  JSONObject accountData = accountArray.getJSONObject(i);
                  ContactRecord account;
                  if(accountData == null) {
                     account = null;
                  } else {
                     account = new ContactRecord();
                     account.integration = JsonHelper.getString(accountData, "integration");
                     account.accountCode = JsonHelper.getString(accountData, "accountCode");
                     account.accessToken = JsonHelper.getString(accountData, "accessToken");
                     account.appIdentifier = JsonHelper.getString(accountData, "appIdentifier");
                     account.integrationDetail = JsonHelper.getString(accountData, "integrationDetail");
                  }

                  accounts.add(account);
               }
            }

            details.favoriteStore = JsonHelper.getString(fieldsData, "favoriteStore");
         }

         result.details = details;
         JSONObject primaryCard = data.optJSONObject("primaryCard");
         if(primaryCard != null) {
            JsonHelper.getString(primaryCard, "printedCardNumber");
            JsonHelper.getString(primaryCard, "maskedCardNumber");
         }

         JSONArray cardArray = data.optJSONArray("additionalCards");
         if(cardArray != null) {
            ArrayList cards = new ArrayList();

            for(int i = 0; i < cardArray.length(); ++i) {
               // optJSONObject gives null for a non-object entry, so a null card is added in its
               // place.
               JSONObject cardData = cardArray.optJSONObject(i);
               EmptyPayload2 card;
               if(cardData == null) {
                  card = null;
               } else {
                  card = new EmptyPayload2();
                  JsonHelper.getString(cardData, "printedCardNumber");
                  JsonHelper.getString(cardData, "maskedCardNumber");
               }

               cards.add(card);
            }
         }

         // Both balances go through parseBalance even when the key is missing, in which case it
         // receives null.
         result.storedValueBalance = PrefixFileFilter.parseBalance(data.optJSONObject("storedValueBalance"));
         result.chargeBalance = PrefixFileFilter.parseBalance(data.optJSONObject("chargeBalance"));
         JSONArray rewardArray = data.optJSONArray("rewardBalances");
         if(rewardArray != null) {
            ArrayList rewardBalances = new ArrayList();
            result.rewardBalances = rewardBalances;

            // Each entry goes through optJSONObject, so non-object entries reach parseBalance as
            // null and the list keeps one element per array entry.
            for(int i = 0; i < rewardArray.length(); ++i) {
               rewardBalances.add(PrefixFileFilter.parseBalance(rewardArray.optJSONObject(i)));
            }
         }

         JSONArray pointArray = data.optJSONArray("pointBalances");
         if(pointArray != null) {
            ArrayList pointBalances = new ArrayList();
            result.pointBalances = pointBalances;

            for(int i = 0; i < pointArray.length(); ++i) {
               pointBalances.add(PrefixFileFilter.parseBalance(pointArray.optJSONObject(i)));
            }
         }

         return result;
      }
   }
}
