/*
 * Runnable that reports a service disconnect through its connection, plus static helpers that turn
 * a perk and an external account into JSON objects for ProfileSerializer.serialize.
 */
package app.ui;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * When the service disconnects
 */
public final class DisconnectHandler implements Runnable {
    private BindConnection connection;

    public DisconnectHandler() {
    }

    DisconnectHandler(BindConnection connection) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        // Sends status 2 with a fixed message; connection is set only by the package-private
        // constructor, so run needs an instance built that way.
        connection.report(2, "Service disconnected");
    }

    /** A loyalty perk as the account's "perks" hold it (CollectionGate reads it back): code and label, each left out when null. */
    public static JSONObject serializePerk(TimestampRecord perk) throws JSONException {
        JSONObject json = new JSONObject();
        json.putOpt("code", perk.code);
        json.putOpt("label", perk.label);
        return json;
    }

    public static JSONObject serializeAccount(ContactRecord a) throws JSONException {
        JSONObject json = new JSONObject();
        // Checked before any field is written, so a null integration throws, and inside
        // ProfileSerializer.serialize that aborts the whole profile.
        if (a.integration == null) {
            throw new JSONException("ExternalAccount.integration may not be null");
        }
        json.putOpt("integration", a.integration);
        json.putOpt("accountCode", a.accountCode);
        json.putOpt("accessToken", a.accessToken);
        json.putOpt("appIdentifier", a.appIdentifier);
        json.putOpt("integrationDetail", a.integrationDetail);
        return json;
    }
}
