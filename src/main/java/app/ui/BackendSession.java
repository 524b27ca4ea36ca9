package app.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import com.google.android.material.floatingactionbutton.FloatingActionButton$1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's session with its back end, the PaymentGateway that AppUtils' factory makes and the
 * screens keep in AppUtils.setHideOnContentScrollEnabled (and in their saved state): the signed-in
 * user's tokens and card, restored from the device's default identity when made, replaced by the
 * JSON answers the screens hand to load(JSONObject) (keys access_token, refresh_token, username,
 * printedCardNumber, userId, secondCode, email, code, client_id, name, accountId, orderId,
 * reference, deliveryAddress, guestPbm), and the calls the screens make with them: through
 * BackendRequests to the address in server_key, or on the device's card database (CardRepository).
 * Calls run on the caller's thread, as the screens make them from their tasks; only reportRead,
 * made from a click, runs in the background.
 */
public final class BackendSession implements PaymentGateway {
    private static final long serialVersionUID = 7309584172046951123L;
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();
    private static final Pattern REFUSAL = Pattern.compile("HTTP (\\d{3}): (.*)", Pattern.DOTALL);

    /** The session's JSON as the back end last answered it, kept as text to stay serializable. */
    private String state = "{}";
    private SessionToken session;
    /** The account last fetched: its id and printed card number. */
    private AccountState account;
    /** The back end's address when the session was made. */
    private final String server;

    public BackendSession(Context context) {
        server = BackendRequests.baseUrl(context);
        Identity identity = storedIdentity(context);
        if (identity != null) {
            load(json("access_token", identity.accessToken, "refresh_token", identity.refreshToken,
                    "username", identity.username, "printedCardNumber", identity.cardNumber));
        }
    }

    // ---- the session

    @Override
    public SessionToken load() {
        return session;
    }

    /** Takes a session answer: its keys replace the ones held, the others stay. */
    @Override
    public void load(JSONObject answer) {
        JSONObject merged = state();
        try {
            for (Iterator<String> keys = answer.keys(); keys.hasNext(); ) {
                String key = keys.next();
                merged.put(key, answer.get(key));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        state = merged.toString();
        session = TextUtils.isEmpty(text("access_token")) ? null
                : new SessionToken(text("access_token"), text("refresh_token"), text("username"),
                        text("printedCardNumber"), text("userId"), text("secondCode"), text("email"));
    }

    @Override
    public String getAccessToken() {
        return text("access_token");
    }

    @Override
    public String getToken() {
        return text("access_token");
    }

    @Override
    public String getClientId() {
        return text("client_id");
    }

    @Override
    public String getCode() {
        return text("code");
    }

    @Override
    public String getEmail() {
        return text("email");
    }

    @Override
    public String getDeliveryAddress() {
        return text("deliveryAddress");
    }

    @Override
    public String getOrderId() {
        return text("orderId");
    }

    @Override
    public RecordEntry getLocation() {
        RecordEntry location = new RecordEntry();
        location.id = text("locationId");
        return location;
    }

    @Override
    public String getReference() {
        return text("reference");
    }

    @Override
    public String name() {
        return text("name");
    }

    @Override
    public boolean isAuthenticated() {
        return !TextUtils.isEmpty(text("access_token"));
    }

    /** Whether the session pays by mobile as a guest. */
    @Override
    public boolean isEnabled() {
        return state().optBoolean("guestPbm");
    }

    @Override
    public AccountState getAccount() {
        if (account != null) {
            return account;
        }
        return text("accountId") == null && text("printedCardNumber") == null ? null
                : new AccountState(text("accountId"), text("printedCardNumber"));
    }

    /** The back end's address and the session's card number (the PCN the sign-on pages take). */
    @Override
    public ConfigInfo getConfig() {
        AccountState held = getAccount();
        return new ConfigInfo(server, held == null ? null : held.getPcn());
    }

    @Override
    public ConfigInfo getSettings() {
        return getConfig();
    }

    /** The session's access token, else the one of the identity stored on the device. */
    @Override
    public String receive(Context context) {
        if (isAuthenticated()) {
            return getAccessToken();
        }
        Identity identity = storedIdentity(context);
        return identity == null ? null : identity.accessToken;
    }

    @Override
    public ServerResponse fetchAccount(Context context, String token) throws IOException, ValidationException {
        ServerResponse response = new ServerResponse();
        if (TextUtils.isEmpty(token)) {
            return response;
        }
        JSONObject answer;
        try {
            answer = new JSONObject(call(context, "GET", "account", token, null));
        } catch (ValidationException e) {
            if ("401".equals(e.detail)) {
                return response;
            }
            throw e;
        } catch (MultiErrorException | JSONException e) {
            throw new ValidationException(e.toString(), null);
        }
        response.success = true;
        response.accountData = answer.toString();
        response.username = JsonHelper.getString(answer, "username");
        response.registered = answer.optBoolean("isRegistered");
        response.tierLabel = JsonHelper.getString(answer, "tierLabel");
        JSONObject card = answer.optJSONObject("primaryCard");
        String pcn = card == null ? null : JsonHelper.getString(card, "printedCardNumber");
        account = new AccountState(JsonHelper.getString(answer, "accountId"), pcn);
        if (!isAuthenticated() || token.equals(getAccessToken())) {
            load(json("access_token", token, "username", response.username, "accountId", account.getId(),
                    "printedCardNumber", pcn));
        }
        return response;
    }

    /**
     * Signs the account into a client (the single sign-on): the back end issues the client's
     * tokens, and the device keeps the account under the token it was signed in with.
     */
    @Override
    public void authorize(Context context, String templateCode, OrderRecord order, String clientKey,
            String clientSecret, String scope) throws IOException, ValidationException {
        String token = receive(context);
        JSONObject grant = answer(context, "POST", "oauth/authorize", token, json("client_key", clientKey,
                "client_secret", clientSecret, "scope", scope, "template_code", templateCode));
        Integer expiresIn = JsonHelper.getInt(grant, "expires_in");
        new CardRepository(context).insertIdentity(JsonHelper.getString(grant, "username"),
                JsonHelper.getString(grant, "printedCardNumber"), true, token,
                JsonHelper.getString(grant, "refresh_token"),
                expiresIn == null ? null : new Date(System.currentTimeMillis() + expiresIn * 1000L));
    }

    // ---- the card and its tokens on the device

    /** The fingerprint sign-in kept on the device for the session's card, or null. */
    @Override
    public FingerprintRecord describe(Context context) {
        SQLiteDatabase database = new CardRepository(context).dbHelper.getReadableDatabase();
        Cursor cursor = database.query("fingerprint", new String[]{"refershtoken", "messages_pcn",
                "third_party_refresh_token", "device_id", "single_sso_refresh_token"}, "messages_pcn = ?",
                new String[]{String.valueOf(cardNumber())}, null, null, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            FingerprintRecord record = new FingerprintRecord();
            record.refreshToken = cursor.getString(0);
            record.messagesPcn = cursor.getString(1);
            record.thirdPartyRefreshToken = cursor.getString(2);
            record.deviceId = cursor.getString(3);
            record.singleSsoRefreshToken = cursor.getString(4);
            return record;
        } finally {
            cursor.close();
            database.close();
        }
    }

    /**
     * A token of the card (PCN) from the back end; the device keeps it encrypted with the key and
     * salt for the fingerprint sign-in, which decryptOauthToken reads back. Null when refused.
     */
    @Override
    public String getOauthToken(Context context, String pcn, String key, String salt) {
        try {
            String token = JsonHelper.getString(answer(context, "POST", "oauth/pcn_token", getAccessToken(),
                    json("pcn", pcn)), "access_token");
            ContentValues values = new ContentValues();
            values.put("refershtoken", crypt(Cipher.ENCRYPT_MODE, token, key, salt));
            values.put("device_id", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
            SQLiteDatabase database = new CardRepository(context).dbHelper.getWritableDatabase();
            if (database.update("fingerprint", values, "messages_pcn = ?", new String[]{pcn}) == 0) {
                values.put("messages_pcn", pcn);
                database.insert("fingerprint", null, values);
            }
            database.close();
            return token;
        } catch (ValidationException | GeneralSecurityException e) {
            return null;
        }
    }

    @Override
    public String decryptOauthToken(Context context, String encryptedToken, String key, String salt)
            throws IOException, ValidationException, ValidationException2, ProcessingException {
        if (TextUtils.isEmpty(encryptedToken)) {
            throw new ValidationException2("no token kept for the fingerprint sign-in");
        }
        try {
            return crypt(Cipher.DECRYPT_MODE, encryptedToken, key, salt);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new ProcessingException("the kept token does not open with this key", e.toString());
        }
    }

    /** AES with a key drawn from the key and salt; the IV goes before the encrypted text. */
    private static String crypt(int mode, String text, String key, String salt) throws GeneralSecurityException {
        byte[] secret = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                .generateSecret(new PBEKeySpec(key.toCharArray(), salt.getBytes(StandardCharsets.UTF_8), 1000, 128))
                .getEncoded();
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        if (mode == Cipher.ENCRYPT_MODE) {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            cipher.init(mode, new SecretKeySpec(secret, "AES"), new IvParameterSpec(iv));
            byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[16 + sealed.length];
            System.arraycopy(iv, 0, out, 0, 16);
            System.arraycopy(sealed, 0, out, 16, sealed.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        }
        byte[] in = Base64.decode(text, Base64.NO_WRAP);
        cipher.init(mode, new SecretKeySpec(secret, "AES"), new IvParameterSpec(in, 0, 16));
        return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
    }

    /** The sign-on page of a card for a client, or null when the back end refuses. */
    @Override
    public String buildUrl(Context context, String oauthKey, String clientId, String clientSecret) {
        try {
            return JsonHelper.getString(answer(context, "POST", "oauth/url", null,
                    json("pcn", oauthKey, "client_id", clientId, "client_secret", clientSecret)), "url");
        } catch (ValidationException e) {
            return null;
        }
    }

    /** A printed card number: 12 to 19 digits whose check digit holds (Luhn). */
    @Override
    public boolean check(Context context, String number) {
        String digits = number == null ? "" : number.replace(" ", "");
        if (!digits.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int digit = digits.charAt(digits.length() - 1 - i) - '0';
            sum += i % 2 == 0 ? digit : digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
        }
        return sum % 10 == 0;
    }

    /** Releases the short card number the session's card had at a store, once its check-in code ran out. */
    @Override
    public void release(Context context, String locationCode) {
        SQLiteDatabase database = new CardRepository(context).dbHelper.getWritableDatabase();
        database.delete("short_card_num", "card_num = ? AND location_code = ?", new String[]{cardNumber(), locationCode});
        database.close();
    }

    /**
     * The store screen's check-in timer, once the code ran out: the short card number the session's
     * card had at the store is released and given ("" when it had none).
     */
    @Override
    public String result(Context context, String locationCode) {
        FloatingActionButton$1 held = cardNumber() == null || locationCode == null ? null : queue(context, locationCode);
        if (held == null) {
            return "";
        }
        release(context, locationCode);
        return held.RemoteActionCompatParcelizer;
    }

    /** The session card's check-in at a store, or null. */
    @Override
    public CheckinRecord find(Context context, String locationCode) {
        return new CardRepository(context).findCheckin(cardNumber(), locationCode);
    }

    /** Forgets the session card's check-in at a store. */
    @Override
    public void remove(Context context, String locationCode) {
        new CardRepository(context).deleteCheckin(cardNumber(), locationCode);
    }

    /** The short card number the session's card has at a store (its location code), or null. */
    @Override
    public FloatingActionButton$1 queue(Context context, String locationCode) {
        CardRepository repository = new CardRepository(context);
        FloatingActionButton$1 shortNumber = repository.findShortCardNum(cardNumber(), locationCode);
        repository.dbHelper.close();
        return shortNumber;
    }

    // ---- messages

    @Override
    public JSONObject fetchMessages(Context context, String username) throws ValidationException {
        return answer(context, "GET", "messages?username=" + BackendRequests.segment(username), getAccessToken(), null);
    }

    @Override
    public JSONObject metadata(Context context, String username) {
        try {
            return fetchMessages(context, username);
        } catch (ValidationException e) {
            return null;
        }
    }

    /** Deletes a message; the answer's result tells whether it went, null when the call failed. */
    @Override
    public JSONObject submit(Context context, String username, long id) {
        try {
            return answer(context, "DELETE", "messages/" + id + "?username=" + BackendRequests.segment(username), getAccessToken(), null);
        } catch (ValidationException e) {
            return null;
        }
    }

    /** Marks a message read on the device, for the session's card. */
    @Override
    public void markMessageRead(Context context, String messageId) {
        SQLiteDatabase database = new CardRepository(context).dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("read", 1);
        String[] key = {String.valueOf(cardNumber()), messageId};
        if (database.update("messages", values, "messages_pcn = ? AND messagecode = ?", key) == 0) {
            values.put("messages_pcn", key[0]);
            values.put("messagecode", messageId);
            database.insert("messages", null, values);
        }
        database.close();
    }

    /** Tells the back end a message was read count times; made from a click, so sent in the background. */
    @Override
    public void post(Context context, String messageId, int count) {
        Context app = context.getApplicationContext();
        String token = getAccessToken();
        BACKGROUND.execute(() -> {
            try {
                call(app, "POST", "messages/" + BackendRequests.segment(messageId) + "/reads", token, json("count", count));
            } catch (IOException | ValidationException | MultiErrorException e) {
                // A report that does not arrive changes nothing on the device.
            }
        });
    }

    // ---- payments, receipts, rewards and cards

    @Override
    public JSONObject sendReceipt(Context context, String paymentCode, String email, String channel)
            throws IOException, ValidationException, ValidationException2 {
        JSONObject answer;
        try {
            answer = new JSONObject(call(context, "POST", "receipts", getAccessToken(),
                    json("paymentCode", paymentCode, "email", email, "channel", channel)));
        } catch (MultiErrorException e) {
            throw new ValidationException2(e.errors.toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
        return answer;
    }

    @Override
    public JSONObject submit(Context context, String paymentCode, String email, String channel) {
        try {
            return sendReceipt(context, paymentCode, email, channel);
        } catch (IOException | ValidationException | ValidationException2 e) {
            return null;
        }
    }

    /** Redeems an amount of a wallet at a store; the answer's result and errorMessage tell how it went. */
    @Override
    public JSONObject send(Context context, String checkInStoreCode, String storeCode, int walletCode, double amount) {
        try {
            return answer(context, "POST", "rewards/redeem", getAccessToken(), json("checkInStoreCode", checkInStoreCode,
                    "storeCode", storeCode, "walletCode", walletCode, "amount", amount));
        } catch (ValidationException e) {
            return null;
        }
    }

    /**
     * Saves ("save") or updates ("update") a payment card with its billing address; first asks to
     * keep the card, second to make it the default.
     */
    @Override
    public JSONObject addCardAPI(Context context, String action, String cardId, String cardToken, StringValue settings,
            Address2 address, Boolean first, Boolean second, String last) throws ValidationException, MultiErrorException {
        JSONObject body = json("action", action, "cardId", cardId, "cardToken", cardToken,
                "settings", settings == null ? null : settings.getValue(), "first", first, "second", second, "last", last);
        try {
            if (address != null) {
                body.put("address", new JSONObject(new getByte().toJson(address)));
            }
            return new JSONObject(call(context, "POST", "payment_cards", getAccessToken(), body));
        } catch (IOException | JSONException e) {
            throw new ValidationException(e.getMessage(), null);
        }
    }

    @Override
    public JSONObject submit(Context context, String action, String cardId, String cardToken, StringValue settings,
            Address2 address, Boolean first, Boolean second, String last) {
        try {
            return addCardAPI(context, action, cardId, cardToken, settings, address, first, second, last);
        } catch (ValidationException | MultiErrorException e) {
            return null;
        }
    }

    @Override
    public JSONObject deleteCard(Context context, String sessionToken, String cardId) throws ValidationException {
        return answer(context, "DELETE", "payment_cards/" + BackendRequests.segment(cardId), sessionToken, null);
    }

    /** Makes the card a request names (its id, token and request type) the default one. */
    @Override
    public JSONObject execute(Context context, ConnectionInfo connection)
            throws IOException, ValidationException, ValidationException2 {
        try {
            return new JSONObject(call(context, "POST", "payment_cards/selection", getAccessToken(),
                    new JSONObject(new getByte().toJson(connection))));
        } catch (MultiErrorException e) {
            throw new ValidationException2(e.errors.toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    @Override
    public JSONObject getTransactions(Context context) throws ValidationException {
        return answer(context, "GET", "transactions", getAccessToken(), null);
    }

    @Override
    public OrderDetails getOrderDetails(Context context, String mobilePaymentCode) throws ValidationException {
        String path = "transactions/" + BackendRequests.segment(mobilePaymentCode);
        return new getByte().fromJson(answer(context, "GET", path, getAccessToken(), null).toString(), OrderDetails.class);
    }

    /** The batches and amounts of the payments since a date (yyyy-MM-dd). */
    @Override
    public ListBundle loadHistory(Context context, String date) throws ValidationException {
        String path = "transactions/history" + (date == null ? "" : "?date=" + BackendRequests.segment(date));
        return new getByte().fromJson(answer(context, "GET", path, getAccessToken(), null).toString(), ListBundle.class);
    }

    // ---- hosted payment pages: each call answers the address of its page

    @Override
    public String fetchKey(Context context, String value, String key) throws IOException, ValidationException {
        return page(context, json("type", "key", "value", value, "key", key));
    }

    @Override
    public String lookupServerUrl(Context context, String key, String value) throws IOException, ValidationException {
        return page(context, json("type", "server", "key", key, "value", value));
    }

    @Override
    public String submitRequest(Context context, PaymentRequest request) throws IOException, ValidationException {
        try {
            return page(context, json("type", "request", "request", new JSONObject(new getByte().toJson(request))));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    @Override
    public String submitOrder(Context context, PaymentOrder order, String templateCode) throws IOException, ValidationException {
        return giftCards(context, "egift/orders", "order", order, templateCode);
    }

    @Override
    public String submitBilling(Context context, BillingInfo billing, String templateCode) throws IOException, ValidationException {
        return giftCards(context, "egift/checkout", "billing", billing, templateCode);
    }

    /** An e-gift card call: the order or billing as JSON with the card template's code; the answer as the server gives it. */
    private String giftCards(Context context, String path, String name, Object value, String templateCode)
            throws IOException, ValidationException {
        try {
            return call(context, "POST", path, getAccessToken(), json(name, new JSONObject(new getByte().toJson(value)), "template", templateCode));
        } catch (MultiErrorException | JSONException e) {
            throw new ValidationException(e.toString(), null);
        }
    }

    private String page(Context context, JSONObject body) throws IOException, ValidationException {
        try {
            return JsonHelper.getString(new JSONObject(call(context, "POST", "payment_pages", getAccessToken(), body)), "url");
        } catch (MultiErrorException | JSONException e) {
            throw new ValidationException(e.toString(), null);
        }
    }

    // ---- stores, arrivals, subscriptions and referrals

    /** The stores within radius miles of a point, nearest first (at most limit); a failure throws. */
    @Override
    public List<ProductRecord> save(Context context, double latitude, double longitude, Double radius, Long limit,
            String country) {
        String path = "stores/nearby?latitude=" + latitude + "&longitude=" + longitude
                + (radius == null ? "" : "&radius=" + radius) + (limit == null ? "" : "&limit=" + limit)
                + (country == null ? "" : "&country=" + BackendRequests.segment(country));
        try {
            JSONArray stores = new JSONArray(call(context, "GET", path, getAccessToken(), null));
            List<ProductRecord> list = new ArrayList<>();
            getByte reader = new getByte();
            for (int i = 0; i < stores.length(); i++) {
                list.add(reader.fromJson(stores.getJSONObject(i).toString(), ProductRecord.class));
            }
            return list;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ValidationException | MultiErrorException | JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The store a key names (its code, id or name); a failure throws. */
    @Override
    public ProductRecord token(Context context, String key) {
        try {
            return new getByte().fromJson(call(context, "GET", "stores/" + BackendRequests.segment(key), null, null),
                    CheckInHeader.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ValidationException | MultiErrorException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A store's info text (the store screen shows it), by its key; null when the back end refuses it. */
    @Override
    public String info(Context context, String key) {
        try {
            return JsonHelper.getString(new JSONObject(call(context, "GET", "stores/" + BackendRequests.segment(key), null, null)), "description");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ValidationException | MultiErrorException | JSONException e) {
            return null;
        }
    }

    /** The stores whose arrival is watched for the user. */
    @Override
    public TitledEntries fetchEntries(Context context) throws IOException, ValidationException, ValidationException2 {
        try {
            return new getByte().fromJson(call(context, "GET", "geofences", getAccessToken(), null), TitledEntries.class);
        } catch (MultiErrorException e) {
            throw new ValidationException2(e.errors.toString());
        }
    }

    /** Reports the card entering or leaving a store's area (store: the field's name, "storeCode", then the store's code); answers the message the notification shows. */
    @Override
    public String submit(Context context, String accessToken, Coordinates coordinates, String transition,
            NamedPair store, String printedCardNumber)
            throws IOException, ValidationException, ValidationException2, ProcessingException {
        JSONObject body = json("transition", transition, "printedCardNumber", printedCardNumber,
                "latitude", coordinates == null ? null : coordinates.latitude,
                "longitude", coordinates == null ? null : coordinates.longitude,
                store == null ? "storeCode" : store.first, store == null ? null : store.second);
        try {
            return JsonHelper.getString(new JSONObject(call(context, "POST", "arrivals", accessToken, body)), "message");
        } catch (MultiErrorException e) {
            throw new ValidationException2(e.errors.toString());
        } catch (JSONException e) {
            throw new ProcessingException(e.getMessage(), null);
        }
    }

    @Override
    public JSONObject subscribe(Context context, ContactInfo2 contact)
            throws IOException, ValidationException, ValidationException2 {
        try {
            return new JSONObject(call(context, "POST", "subscriptions", getAccessToken(),
                    new JSONObject(new getByte().toJson(contact))));
        } catch (MultiErrorException e) {
            throw new ValidationException2(e.errors.toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** Sends the user's invitation to each address with a message. */
    @Override
    public JSONObject post(Context context, String serverUrl, List<String> emails, String message, String server)
            throws ValidationException, MultiErrorException {
        try {
            return new JSONObject(call(context, "POST", "referrals", getAccessToken(), json("serverUrl", serverUrl,
                    "emails", emails == null ? null : new JSONArray(emails), "message", message, "server", server)));
        } catch (IOException | JSONException e) {
            throw new ValidationException(e.getMessage(), null);
        }
    }

    /** Sends the answers to a survey (by its code) for the signed-in member. */
    @Override
    public JSONObject save(Context context, String surveyCode, List<CacheSnapshot> answers) throws JSONException, ValidationException {
        return answer(context, "POST", "surveys/" + BackendRequests.segment(surveyCode) + "/responses", getAccessToken(),
                json("responses", ProximityNotifier.toJsonArray(answers)));
    }

    @Override
    public JSONObject fetchShareLink(Context context) throws ValidationException {
        return answer(context, "GET", "referrals/link", getAccessToken(), null);
    }

    // ---- the calls

    /**
     * One call to the back end with a token (none when null); answers the body. A refusal (4xx)
     * with field errors throws MultiErrorException, another refusal ValidationException (detail:
     * the status); other failures IOException.
     */
    private static String call(Context context, String method, String path, String token, JSONObject body)
            throws IOException, ValidationException, MultiErrorException {
        String base = BackendRequests.baseUrl(context);
        if (base == null) {
            throw new IOException("no back-end address in server_key");
        }
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("Content-Type", "application/json");
        if (!TextUtils.isEmpty(token)) {
            headers.put("Authorization", "Bearer " + token);
        }
        try {
            return BackendRequests.exchange(method, base + path, headers, body == null ? null : body.toString());
        } catch (IOException e) {
            Matcher refusal = REFUSAL.matcher(String.valueOf(e.getMessage()));
            if (!refusal.matches() || refusal.group(1).charAt(0) != '4') {
                throw e;
            }
            Map<String, List<String>> errors = new LinkedHashMap<>();
            try {
                JSONObject fields = new JSONObject(refusal.group(2)).getJSONObject("errors");
                for (Iterator<String> keys = fields.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    JSONArray messages = fields.getJSONArray(key);
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < messages.length(); i++) {
                        list.add(messages.getString(i));
                    }
                    errors.put(key, list);
                }
            } catch (JSONException notJson) {
                throw new ValidationException(refusal.group(2), refusal.group(1));
            }
            if (errors.isEmpty() || errors.containsKey("base")) {
                throw new ValidationException(errors.isEmpty() ? refusal.group(2) : errors.get("base").get(0), refusal.group(1));
            }
            throw new MultiErrorException(errors);
        }
    }

    /** A call whose every failure is a ValidationException, answering JSON. */
    private static JSONObject answer(Context context, String method, String path, String token, JSONObject body)
            throws ValidationException {
        try {
            return new JSONObject(call(context, method, path, token, body));
        } catch (IOException | JSONException e) {
            throw new ValidationException(e.getMessage(), null);
        } catch (MultiErrorException e) {
            Map.Entry<String, List<String>> first = e.errors.entrySet().iterator().next();
            throw new ValidationException(first.getKey() + " " + first.getValue().get(0), first.getKey());
        }
    }

    /** A payment method as the back end takes it (TokenRequest.toJson: its type, a saved card's code and last digits). */
    private static JSONObject paymentMethod(StringValue method) {
        try {
            return TokenRequest.toJson(method);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** A JSON body from pairs of names and values; null values are left out. */
    private static JSONObject json(Object... pairs) {
        return BackendRequests.body(pairs);
    }

    private JSONObject state() {
        try {
            return new JSONObject(state);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private String text(String key) {
        return JsonHelper.getString(state(), key);
    }

    private String cardNumber() {
        AccountState held = getAccount();
        return held == null ? null : held.getPcn();
    }

    /** The identity the device keeps as its default, or null. */
    private static Identity storedIdentity(Context context) {
        CardRepository repository = new CardRepository(context);
        IdentityModels.DefaultIdentity chosen = repository.queryDefaultIdentity();
        Identity identity = chosen == null ? null : repository.findIdentity(chosen.username, chosen.cardNumber);
        repository.dbHelper.close();
        return identity;
    }

    // ---- members of the interface that no screen calls, by any of its names

    private static UnsupportedOperationException unused(String member) {
        return new UnsupportedOperationException("PaymentGateway." + member + " is called by no screen");
    }

    @Override public StatusInfo check(Context context) { throw unused("check"); }
    @Override public int count(Context context) { throw unused("count"); }
    @Override public LookupResult count(Context context, String first) { throw unused("count"); }
    @Override public String send() { throw unused("send"); }
    @Override public String send(Context context, String first, String second, String third) { throw unused("send"); }
    @Override public String send(Context context, String first, RequestDetails second, String third, RequestExtras fourth, String fifth) { throw unused("send"); }
    @Override public String send(Context context, RecordReference first, String second) { throw unused("send"); }
    @Override public AccountState send(Context context) { throw unused("send"); }
    @Override public JSONObject send(Context context, Boolean first) { throw unused("send"); }
    @Override public JSONObject send(Context context, Double first, StringValue second, Address2 third) { throw unused("send"); }
    @Override public JSONObject send(Context context, String first, String second) { try { return answer(context, "GET", "checks/" + BackendRequests.segment(first) + "?storeCode=" + BackendRequests.segment(second), getAccessToken(), null); } catch (ValidationException e) { return null; } }
    @Override public JSONObject send(Context context, ContactDetails first) { throw unused("send"); }
    @Override public JSONObject send(Context context, ReviewInfo first, String second) { throw unused("send"); }
    @Override public void send(Context context, String first) { throw unused("send"); }
    @Override public void clear(Context context, String first) { throw unused("clear"); }
    @Override public AccountState open(Context context, String first) { throw unused("open"); }
    @Override public String post() { throw unused("post"); }
    @Override public String post(Context context, String first, String second) { throw unused("post"); }
    @Override public String post(Context context, String first, String second, String third) { throw unused("post"); }
    @Override public List<HistoryEntry> post(Context context) { throw unused("post"); }
    @Override public JSONObject post(Context context, String first, String second, String third, StringValue fourth, Double fifth, Double sixth) { try { return answer(context, "POST", "checks/" + BackendRequests.segment(first) + "/payments", getAccessToken(), json("number", second, "storeCode", third, "card", fourth == null ? null : paymentMethod(fourth), "amount", fifth, "tip", sixth)); } catch (ValidationException e) { return null; } }
    @Override public void post(Context context, String first) { throw unused("post"); }
    @Override public void post(Context context, String first, String second, List<LineItem> third) { throw unused("post"); }
    @Override public void post(Context context, AccountState first) { throw unused("post"); }
    @Override public ReceiptInfo receive(Context context, String first) { throw unused("receive"); }
    @Override public void receive(Context context, String first, String second) { throw unused("receive"); }
    @Override public ItemDetails item(Context context, String first) { throw unused("item"); }
    @Override public ItemSummary item(Context context) { throw unused("item"); }
    @Override public JSONObject item(Context context, String first, String second) { throw unused("item"); }
    @Override public void item() { throw unused("item"); }
    @Override public int search(Context context) { throw unused("search"); }
    @Override public String search(Context context, String first, String second) { throw unused("search"); }
    @Override public SearchResult search(Context context, String first) { throw unused("search"); }
    @Override public List<String> fetchList(Context context) { throw unused("fetchList"); }
    @Override public ItemList fetchList(Context context, String first) { throw unused("fetchList"); }
    @Override public UserInformationResponse describe(Context context, String first, String second) { throw unused("describe"); }
    @Override public Description describe(Context context, String first) { throw unused("describe"); }
    @Override public JSONObject metadata(Context context) { throw unused("metadata"); }
    @Override public JSONObject metadata(Context context, String first, String second) { throw unused("metadata"); }
    /** The member's saved payment cards (GET payment_cards); null when the back end does not answer, or its answer is not JSON. */
    @Override public List<CardRecord> queue(Context context) {
        try {
            return new ArrayList<>(java.util.Arrays.asList(new JsonConverter().convert(
                    new JSONArray(call(context, "GET", "payment_cards", getAccessToken(), null)).toString(), CardRecord[].class)));
        } catch (IOException | ValidationException | MultiErrorException | JSONException e) {
            return null;
        }
    }
    /**
     * Whether the member's card service is on and a card is linked to it (GET payment_cards/service).
     * A refusal throws ValidationException; a back end not reached, or an answer that is not JSON,
     * throws unchecked, as the screens' tasks take it (their other-failure branch closes the wait).
     */
    @Override public CardService getCardService(Context context) throws ValidationException {
        try {
            return new JsonConverter().convert(new JSONObject(call(context, "GET", "payment_cards/service", getAccessToken(), null)).toString(), CardService.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        } catch (MultiErrorException e) {
            throw new ValidationException(e.toString(), null);
        }
    }
    @Override public SearchResult result(Context context) { throw unused("result"); }
    @Override public TokenInfo token(Context context) { throw unused("token"); }
    @Override public String cancel(Context context, String first) { throw unused("cancel"); }
    /** Forgets the session's tokens and account. */
    @Override
    public void cancel(Context context) {
        state = "{}";
        session = null;
        account = null;
    }
    @Override public CardRecord info(Context context) { throw unused("info"); }
    @Override public StateInfo state(Context context, String first) { throw unused("state"); }
    @Override public boolean state(Context context) { throw unused("state"); }
    @Override public ActionList action(Context context) { throw unused("action"); }
    @Override public ActionDetails action(Context context, String first) { throw unused("action"); }
    @Override public List<ProductRecord> rate(Context context, String first) { throw unused("rate"); }
    @Override public RatingInfo rate(Context context) { throw unused("rate"); }
    @Override public String submit() { throw unused("submit"); }
    @Override public String submit(Context context, String first, String second) { throw unused("submit"); }
    @Override public String submit(Context context, FormRecord first, AccountDetails second, List<String> third) { throw unused("submit"); }
    @Override public List<ProductRecord> submit(Context context, double first, double second, Long third, String fourth, String fifth) { throw unused("submit"); }
    @Override public AccountState submit(Context context, String first, SubmitOptions second, boolean third) { throw unused("submit"); }
    @Override public AccountState submit(Context context, String first, boolean second) { throw unused("submit"); }
    @Override public JSONObject submit(Context context, Double first, Double second, StringValue third, Address2 fourth) { throw unused("submit"); }
    @Override public JSONObject submit(Context context, String first, String second, String third, String fourth) { throw unused("submit"); }
    @Override public JSONObject submit(Context context, ProfileUpdate first) { throw unused("submit"); }
    @Override public JSONObject submit(Context context, PreferenceUpdate first) { throw unused("submit"); }
    @Override public JSONObject submit(Context context, SettingsUpdate first) { throw unused("submit"); }
    /** Signs the device's default member out: the default identity goes, the cards stay. */
    @Override
    public void submit(Context context) {
        CardRepository repository = new CardRepository(context);
        repository.dbHelper.getWritableDatabase().delete("default_identity", null, null);
        repository.dbHelper.close();
    }
    @Override public void submit(Context context, String first) { throw unused("submit"); }
    @Override public String load(Context context, String first, String second, String third, String fourth) { throw unused("load"); }
    @Override public String load(Context context, QueryInfo first, String second) { throw unused("load"); }
    @Override public String load(Context context, LoadRequest first) { throw unused("load"); }
    @Override public String load(Context context, FormRecord first, AccountDetails second, List<String> third, String fourth) { throw unused("load"); }
    @Override public List<ProductRecord> load(Context context, Long first, String second, String third) { throw unused("load"); }
    @Override public AccountState load(Context context, String first, SubmitOptions second) { throw unused("load"); }
    @Override public ConfigInfo load(Context context) { throw unused("load"); }
    @Override public ProductDetails load(Context context, ProductRecord first) { throw unused("load"); }
    @Override public void load(Context context, String first) { throw unused("load"); }
    @Override public void load(Context context, String first, String second) { throw unused("load"); }
    @Override public JSONObject details(Context context) { throw unused("details"); }
    @Override public String save(Context context, FormRecord first, AccountDetails second, List<String> third) { throw unused("save"); }
    @Override public List<ProductRecord> save(Context context, String first, Double second, Long third, String fourth) { throw unused("save"); }
    @Override public SessionToken save(Context context, String first, SubmitOptions second, String third, String fourth, String fifth) { throw unused("save"); }
    @Override public AccountState save(Context context, String first, String second) { throw unused("save"); }
    @Override public SaveResult save(Context context, String first, String second, String third, String fourth) { throw unused("save"); }
    @Override public ProductRecord save(Context context, String first, String second, String third) { throw unused("save"); }
    @Override public JSONObject save(Context context, Double first, StringValue second) { throw unused("save"); }
    @Override public JSONObject save(Context context, String first, RewardItem second, long third, long fourth, long fifth, String sixth, Account2 seventh, Address eighth) { throw unused("save"); }
    @Override public JSONObject save(Context context, OrderSummary first, String second, String third) { throw unused("save"); }
    @Override public JSONObject save(Context context, ProfileUpdate first) { throw unused("save"); }
    /** Starts the session afresh from the identity the device keeps as its default. */
    @Override
    public void save(Context context) {
        cancel(context);
        Identity identity = storedIdentity(context);
        if (identity != null) {
            load(json("access_token", identity.accessToken, "refresh_token", identity.refreshToken,
                    "username", identity.username, "printedCardNumber", identity.cardNumber));
        }
    }
    /** Forgets the card the device keeps under this session token. */
    @Override
    public void save(Context context, String token) {
        CardRepository repository = new CardRepository(context);
        Identity identity = repository.queryIdentity("access_token = ?", new String[]{token});
        if (identity != null) {
            repository.deleteIdentity(identity);
        }
        repository.dbHelper.close();
    }
    @Override public boolean save() { throw unused("save"); }
}
