/*
 * Wraps a service binder in exactly one of two messenger kinds, chosen by its interface
 * descriptor, so MessageSender can send through whichever is set. It also provides a static parser
 * for user-information responses.
 */
package app.ui;

import android.os.IBinder;
import android.os.RemoteException;

import org.json.JSONObject;

public final class MessengerHolder {
    android.os.Messenger messenger;
    CompatMessenger compatMessenger;

    public MessengerHolder() {
    }

    /**
     * Any error reading "credentialSubject" is swallowed and the response comes back with
     * credentialSubject at its default.
     */
    public static UserInformationResponse parseResponse(JSONObject json) {
        UserInformationResponse response = new UserInformationResponse();
        // A null json also lands in the catch, since calling getJSONObject on it throws.
        try {
            response.credentialSubject = AgeVerification.parse(json.getJSONObject("credentialSubject"));
        } catch (Exception e) {
        }
        return response;
    }

    MessengerHolder(IBinder binder) throws RemoteException {
        // This call can throw RemoteException, which reaches the caller unchanged.
        String interfaceName = binder.getInterfaceDescriptor();
        if ("android.os.IMessenger".equals(interfaceName)) {
            this.messenger = new android.os.Messenger(binder);
            this.compatMessenger = null;
        } else if ("com.google.android.gms.iid.IMessengerCompat".equals(interfaceName)) {
            this.compatMessenger = new CompatMessenger(binder);
            this.messenger = null;
        } else {
            // Unrecognised descriptors are reported as RemoteException, so callers handle them
            // like a failed binder call.
            throw new RemoteException();
        }
    }
}
