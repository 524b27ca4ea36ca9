/*
 * The class has two separate roles. The static parse builds an ItemList from a JSON program
 * config. An instance wraps a remote IBinder and sends Messages to it one way, under the
 * IMessengerCompat interface token.
 */
package app.ui;

import android.content.Context;
import android.os.IBinder;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MessengerCompatProxy implements CompatMessenger.Compat, android.os.IInterface {

    private IBinder remote;

    /**
     * Reads each config array with optJSONArray, which gives null for a missing or non-array key.
     * Only the parsed item configs are stored on the returned ItemList.
     */
    public static ItemList parse(JSONObject jsonObject, Context context, String language) {
        ItemList itemList = new ItemList();
        JsonHelper.getString(jsonObject, "programType");
        JsonHelper.getString(jsonObject, "label");
        JSONArray itemConfigs = jsonObject.optJSONArray("itemConfigs");
        List items = new ArrayList<>();
        // A missing or empty array skips the loop and leaves an empty list, so items is never
        // null.
        if ((itemConfigs != null) && (itemConfigs.length() > 0)) {
            for (int index = 0; index < itemConfigs.length(); index++) {
                // Each element is built by DataCollectionConfig.fromJson, with the caller's
                // context and language passed through for localized parsing.
                items.add(DataCollectionConfig.fromJson(itemConfigs.optJSONObject(index), context, language));
            }
        }
        itemList.items = items;
        JSONArray methodTypes = jsonObject.optJSONArray("paymentMethodTypes");
        List methods = new ArrayList();
        if ((methodTypes != null) && (methodTypes.length() > 0)) {
            for (int index = 0; index < methodTypes.length(); index++) {
                JSONObject methodJson = methodTypes.optJSONObject(index);
                PaymentMethodType method = new PaymentMethodType();
                JsonHelper.getString(methodJson, "code");
                JsonHelper.getString(methodJson, "label");
                methods.add(method);
            }
        }
        JSONArray pricedTypes = jsonObject.optJSONArray("paymentMethodTypes");
        List pricedMethods = new ArrayList();
        if ((pricedTypes != null) && (pricedTypes.length() > 0)) {
            for (int index = 0; index < pricedTypes.length(); index++) {
                JSONObject pricedJson = pricedTypes.optJSONObject(index);
                SerialMarker marker = new SerialMarker();
                JsonHelper.getString(pricedJson, "code");
                JsonHelper.getString(pricedJson, "label");
                JsonHelper.getString(pricedJson, "price");
                pricedMethods.add(marker);
            }
        }
        JSONArray cardTypes = jsonObject.optJSONArray("cardTypes");
        List cards = new ArrayList();
        if ((cardTypes != null) && (cardTypes.length() > 0)) {
            for (int index = 0; index < cardTypes.length(); index++) {
                JSONObject cardJson = cardTypes.optJSONObject(index);
                NameValue card = new NameValue();
                // optString returns an empty string for a missing key, so a card without "code" or
                // "label" still gets non-null fields.
                card.name = cardJson.optString("code");
                card.value = cardJson.optString("label");
                cards.add(card);
            }
        }
        return itemList;
    }

    public MessengerCompatProxy() {
    }

    public MessengerCompatProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void send(Message message) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.iid.IMessengerCompat");
        // The 1 marks a non-null parcelable ahead of the Message body, which is the usual AIDL
        // layout the receiving stub reads first.
        data.writeInt(1);
        message.writeToParcel(data, 0);
        try {
            // The one-way flag means no reply is expected, so the reply parcel is null and the
            // call returns without waiting for the remote side.
            this.remote.transact(1, data, null, 1);
        } finally {
            // Recycling in finally returns the parcel to the pool even when transact throws
            // RemoteException.
            data.recycle();
        }
    }
}
