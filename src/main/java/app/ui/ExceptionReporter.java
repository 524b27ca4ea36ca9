/*
 * Forwards each error to ExceptionHandler together with the controller and callback it was built
 * with. It also parses an OrderBundle from JSON: available rewards go through WalletEntry.parse,
 * the base tip becomes checkTotal, payment cards are converted by JsonConverter, and order details
 * come from the check object.
 */
package app.ui;

public final class ExceptionReporter implements ErrorListener
{
    private Controller controller;
    private Callback callback;

    public ExceptionReporter(final Controller controller, final Callback callback)
    {
        this.controller = controller;
        this.callback = callback;
    }
    public ExceptionReporter() {
    }

    @Override
    public final void onError(final Exception exception)
    {
        ExceptionHandler.handle(controller, callback, exception);
    }

    public static OrderBundle parse(org.json.JSONObject json) throws org.json.JSONException {
      if (json == null) return null;
      OrderBundle dto = new OrderBundle();
      org.json.JSONArray rewardVariantsJSONArray = json.optJSONArray("availableRewards");
      if (rewardVariantsJSONArray != null) {
        java.util.List<RewardItem> rewardVariantsArray = new java.util.ArrayList<>();
        for (int i = 0; i < rewardVariantsJSONArray.length(); i++) {
          org.json.JSONObject obj = rewardVariantsJSONArray.optJSONObject(i);
          // optJSONObject yields null for an entry that is not an object, and that null is passed
          // on to WalletEntry.parse.
          RewardItem rewardItem = WalletEntry.parse(obj);
          rewardVariantsArray.add(rewardItem);
        }
        dto.rewards = rewardVariantsArray;
      }
      dto.checkTotal = JsonHelper.getString(json, "baseTipAmount");
      org.json.JSONObject payment = json.optJSONObject("payment");
      // payment is always set, even when the JSON has no payment object, so callers can read
      // dto.payment.cards without a null check.
      dto.payment = new OrderBundle.Payment();
      if (payment != null && payment.optJSONArray("cards") != null) {
        // The cards array is serialised back to a string so JsonConverter can map it to CardRecord
        // objects.
        dto.payment.cards.addAll(java.util.Arrays.asList(new JsonConverter().convert(payment.getJSONArray("cards").toString(), CardRecord[].class)));
      }
      // getJSONObject throws a JSONException when check is missing, and the method passes that
      // exception on to its caller.
      dto.details = BroadcastTimeoutGuard.parseOrderDetails(json.getJSONObject("check"));
      return dto;
    }
}
