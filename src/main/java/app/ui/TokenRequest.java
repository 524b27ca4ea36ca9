/*
 * Requests a token for an authorized entity and scope from the instance's RpcClient and chains the
 * reply through two stages. Separately, a static helper turns a payment StringValue into its JSON
 * request form.
 */
package app.ui;

import android.os.Bundle;

import com.google.firebase.iid.FirebaseInstanceId;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenRequest implements Executable {
    private FirebaseInstanceId instanceId;
    private String authorizedEntity;
    private String scope;
    private String options;

    public TokenRequest() {
    }

    public TokenRequest(FirebaseInstanceId instanceId, String authorizedEntity, String scope, String options) {
        this.instanceId = instanceId;
        this.authorizedEntity = authorizedEntity;
        this.scope = scope;
        this.options = options;
    }

    @Override
    public final ResultEvent execute() {
        FirebaseInstanceId firebaseInstanceId = instanceId;
        String authorizedEntity = this.authorizedEntity;
        String scope = this.scope;
        String options = this.options;
        RpcClient rpcClient = firebaseInstanceId.rpc;
        // The request goes out with an empty Bundle. TokenReplyHandler reads the reply on the RPC
        // executor, then TokenStoreTask stores it on the sync executor, so the storing step runs
        // only after the reply is read.
        return rpcClient.request(authorizedEntity, scope, options, new Bundle())
                .read(rpcClient.executor, new TokenReplyHandler())
                .write(firebaseInstanceId.syncExecutor, new TokenStoreTask(firebaseInstanceId, scope, options));
    }

    /**
     * Each branch writes "paymentMethodType" from getValue and adds the fields of its subtype.
     * Only the first matching instanceof branch runs.
     */
    public static JSONObject toJson(StringValue stringValue) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        // A null argument or an unlisted subtype matches no branch and gets the empty JSONObject
        // created above.
        if (stringValue instanceof PointsValue) {
            StringValue value = (PointsValue) stringValue;
            jSONObject = new JSONObject();
            jSONObject.put("paymentMethodType", value.getValue());
        } else if (stringValue instanceof PaymentSettings) {
            PaymentSettings value = (PaymentSettings) stringValue;
            jSONObject = new JSONObject();
            jSONObject.put("paymentMethodType", value.getValue());
            jSONObject.put("cardType", value.cardType);
            jSONObject.put("cardholderName", value.cardholderName);
            jSONObject.put("cardNumber", value.cardNumber);
            jSONObject.put("expirationMonth", value.expirationMonth);
            jSONObject.put("expirationYear", value.expirationYear);
            jSONObject.put("cardSecurityCode", value.cardSecurityCode);
            jSONObject.put("saveCard", value.saveCard);
        } else if (stringValue instanceof SavedCardInfo) {
            SavedCardInfo value = (SavedCardInfo) stringValue;
            jSONObject = new JSONObject();
            jSONObject.put("paymentMethodType", value.getValue());
            jSONObject.put("savedCardCode", value.accountId);
            jSONObject.put("lastFour", value.maskedNumber);
        } else if (stringValue instanceof DefaultSettings) {
            StringValue value = (DefaultSettings) stringValue;
            jSONObject = new JSONObject();
            jSONObject.put("paymentMethodType", value.getValue());
        }
        return jSONObject;
    }
}
