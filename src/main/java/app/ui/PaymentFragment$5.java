package app.ui;

import android.content.Context;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Checks CVV, expiry and zip, then sends the first payment entry with those values added.
 */
final class PaymentFragment$5 implements View.OnClickListener {

  private EditText cvvField;

  private EditText zipField;

  private PaymentSheetDialog dialog;

  PaymentFragment$5(EditText cvvField, EditText zipField, PaymentSheetDialog dialog) {
    this.cvvField = cvvField;
    this.zipField = zipField;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    try {
      // the messages are shown through MediaBrowserCompat$ItemReceiver(Context, String) of the class resolved at run time
      if (cvvField.getText().length() == 0) {
        Context context = PaymentFragment.context;
        try {
          // The message class comes from ClassResolver.resolve with three values computed at run
          // time; the lookup depends on all of them.
          Object[] args = {context, "Cvv number is Required field"};
          ((Class<?>) ClassResolver.resolve((char) (Process.myTid() >> 22),
              (ViewConfiguration.getPressedStateDuration() >> 16) + 42,
              5 - (ViewConfiguration.getTapTimeout() >> 16)))
              .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
              .invoke(null, args);
          return;
        } catch (Throwable e) {
          // Method.invoke wraps the target's exception, so the cause is rethrown to surface the
          // original.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }else if (PaymentFragment.expiryText.getText().length() == 0) {
        Context context = PaymentFragment.context;
        try {
          Object[] args = {context, "Expiry date is Required field"};
          ((Class<?>) ClassResolver.resolve((char) ExpandableListView.getPackedPositionGroup(0L),
              42 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 5 - View.MeasureSpec.getSize(0)))
              .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
              .invoke(null, args);
          return;
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }

      else if(zipField.getText().length()==0)
      {
        Context context = PaymentFragment.context;
        try {
          Object[] args = {context, "Zip code is Required field"};
          float minVolume = AudioTrack.getMinVolume();
          float minVolume1 = AudioTrack.getMinVolume();
          long elapsedRealtime = SystemClock.elapsedRealtime();
          ((Class<?>) ClassResolver.resolve((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
              (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1) + 42,
              (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4))
              .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
              .invoke(null, args);
          return;
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      else {
        // The sheet closes before the JSON is parsed, so a parse failure leaves it closed with
        // nothing sent; JSONException is only logged.
        dialog.dismiss();
        JSONObject purchaseObject;
        try {
          // paymentJson must be a JSON array whose first entry is an object; otherwise
          // optJSONObject returns null and the puts below throw.
          JSONArray paymentArray = new JSONArray(PaymentActivity2.paymentJson);
          purchaseObject = paymentArray.optJSONObject(0);
          purchaseObject.put("zip", zipField.getText().toString());
          purchaseObject.put("cvv", cvvField.getText().toString());
          purchaseObject.put("expiryyear", PaymentFragment.expiryYear);
          purchaseObject.put("expirymonth", PaymentFragment.expiryMonth);
          // Sends a new one-element array holding the edited first entry; zip and CVV go in
          // untrimmed.
          JSONArray paymentArray2 = new JSONArray();
          paymentArray2.put(purchaseObject);
          PaymentFragment.paymentService.client.sendPayment(paymentArray2, PaymentFragment.cachedRecord);
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Rethrows any Throwable unchecked; the return type only lets callers write throw.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
