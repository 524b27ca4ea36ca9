/*
 * Converts a subscriptions response into an ItemBatch of OrderLines. Each OrderLine pairs an
 * AddressRecord2 built from the "subscription" object with a StringPair3 built from "paymentInfo".
 * Entries are read in array order with org.json's opt accessors, so absent keys give defaults
 * instead of exceptions.
 */
package app.ui;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SubscriptionParser {

	public SubscriptionParser() { }

	/**
	 * Returns null for a null object. A missing "subscriptions" array leaves
	 * itemBatch.items unset instead of empty. getJSONObject throws JSONException when an
	 * array element is not an object, which aborts the whole parse.
	 */
	public static ItemBatch parse(JSONObject jsonObject) throws JSONException {
		if(jsonObject == null)
			return null;

		ItemBatch itemBatch = new ItemBatch();
		String result = jsonObject.optString("result");
		JSONArray subscriptionsArray = jsonObject.optJSONArray("subscriptions");
		if(subscriptionsArray != null) {
			ArrayList<OrderLine> subscriptions = new ArrayList<OrderLine>();

			for(int i = 0; i < subscriptionsArray.length(); i++) {
				JSONObject sub = subscriptionsArray.getJSONObject(i);
				if(sub == null) {
					subscriptions.add(null);
					continue;
				}

				OrderLine subscription = new OrderLine();
				JSONObject paymentInfoObject = sub.optJSONObject("paymentInfo");
				JSONObject subscriptionObject = sub.optJSONObject("subscription");
				// optString returns an empty string for a missing key, optInt returns 0 and
				// optBoolean returns false.
				subscription.expirationDate = sub.optString("expirationDate");
				String subscribeDatetime = sub.optString("subscribeDatetime");
				subscription.subscriptionStatus = sub.optString("subscriptionStatus");

				// Both nested objects are created for every entry, so each OrderLine gets
				// paymentInfo and subscription even when the source lacks them. Their fields then
				// keep their defaults.
				AddressRecord2 theSubscription = new AddressRecord2();
				StringPair3 paymentInfo = new StringPair3();

				if(subscriptionObject != null) {
					boolean acceptEnrollees = subscriptionObject.optBoolean("acceptEnrollees");
					theSubscription.code = subscriptionObject.optString("code");
					theSubscription.label = subscriptionObject.optString("label");
					int minRedemptionInterval = subscriptionObject.optInt("minRedemptionInterval");
					int numberOfPeriod = subscriptionObject.optInt("numberOfPeriod");
					theSubscription.periodicType = subscriptionObject.optString("periodicType");
					theSubscription.price = subscriptionObject.optString("price");
				}

				if(paymentInfoObject != null) {
					int ccExpirationMonth = paymentInfoObject.optInt("ccExpirationMonth");
					int ccExpirationYear = paymentInfoObject.optInt("ccExpirationYear");
					paymentInfo.ccLastFour = paymentInfoObject.optString("ccLastFour");
					paymentInfo.creditCardType = paymentInfoObject.optString("creditCardType");
					String nickname = paymentInfoObject.optString("nickname");
					String paymentMethodType = paymentInfoObject.optString("paymentMethodType");
					String paymentTokenType = paymentInfoObject.optString("paymentTokenType");
					String savedCardCode = paymentInfoObject.optString("savedCardCode");
					String tokenLastFour = paymentInfoObject.optString("tokenLastFour");
				}

				subscription.paymentInfo = paymentInfo;
				subscription.subscription = theSubscription;
				subscriptions.add(subscription);
			}

			// The entries keep the order of the source array.
			itemBatch.items = subscriptions;
		}
		return itemBatch;
	}

	public SubscriptionParser(java.lang.reflect.Field field) {
		// throw null raises a NullPointerException, so a null field is rejected; any other field
		// yields an empty parser.
		if(field == null)
			throw null;
	}

}
