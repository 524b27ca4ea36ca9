/*
 * Drains a persisted queue of topic subscribe and unsubscribe operations, one at a time. The queue
 * is a single string from PreferenceStore2 in which each entry starts with a comma. drain peeks at
 * the head and sends it through handleTopicOperation with no lock held. Then, under this object's
 * lock, it removes the matching callback, strips the head and advances the sequence counter. Locks
 * on this object guard the queue bookkeeping, and locks on the store guard the stored string. A
 * static helper also turns a store JSON object into a CheckInHeader with its address.
 */
package app.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;
import java.util.Map;

import org.json.JSONObject;

public final class TopicOperationQueue {
    private PreferenceStore2 store;
    /**
     * Completion callbacks keyed by sequence number. drain completes the one registered under the
     * number of the operation it has just finished.
     */
    private Map<Integer, TaskCompletion<Void>> callbacks;
    /**
     * Counts the operations drained since construction, starting at 0.
     */
    private int sequence;

    public TopicOperationQueue() {
    }

    public TopicOperationQueue(PreferenceStore2 store) {
        this.sequence = 0;
        this.callbacks = new CompactMap<>();
        this.store = store;
    }

    // An operation has the form "<type>!<topic>": "S" subscribes to the topic, "U" unsubscribes from it.
    private static boolean handleTopicOperation(FirebaseInstanceId firebaseInstanceId, String operation) throws IOException {
        boolean tokenUnavailable;
        boolean tokenUnavailable2;
        // Any operation that does not split into exactly two parts, such as "S" or "S!a!b", skips
        // the switch and returns true, so drain removes it from the queue.
        String[] split = operation.split("!");
        if (split.length == 2) {
            char c = 65535;
            try {
                // For a one-character string, hashCode is its char code: 83 for "S" and 85 for
                // "U", with equals confirming the match. Any other type leaves c at 65535, runs
                // neither branch and returns true.
                switch (split[0].hashCode()) {
                    case 83:
                        if (split[0].equals("S")) {
                            c = 0;
                        }
                        break;
                    case 85:
                        if (split[0].equals("U")) {
                            c = 1;
                        }
                        break;
                }
                switch (c) {
                    case 1:
                        String encode = KeyEncoder.encode(firebaseInstanceId.firebaseApp);
                        // Looks up the stored token for this app under scope "*". A missing entry,
                        // one older than VALIDITY_MS, or one saved under a different auth ID
                        // throws "token not available". The catch below rethrows it because it
                        // matches neither retryable message.
                        TokenEntry tokenEntry = FirebaseInstanceId.instanceIdStore.getTokenEntry("", encode, "*");
                        if (tokenEntry == null) {
                            tokenUnavailable2 = true;
                        } else {
                            String authId = firebaseInstanceId.firebaseInstallations.getAuthId();
                            tokenUnavailable2 = System.currentTimeMillis() > tokenEntry.timestamp + TokenEntry.VALIDITY_MS || !authId.equals(tokenEntry.authId);
                        }
                        if (tokenUnavailable2) {
                            throw new IOException("token not available");
                        } else {
                            String instanceIdValue = FirebaseInstanceId.getDefaultInstanceId();
                            RpcClient rpcClient = firebaseInstanceId.rpc;
                            String str = tokenEntry.token;
                            Bundle bundle = new Bundle();
                            String valueOf = String.valueOf(split[1]);
                            // The topic gets the /topics/ prefix, so "U!news" sends
                            // "/topics/news"; an empty name yields just "/topics/".
                            bundle.putString("gcm.topic", valueOf.length() != 0 ? "/topics/".concat(valueOf) : new String("/topics/"));
                            // This flag is what makes the request an unsubscribe; the subscribe
                            // branch builds the same bundle without it.
                            bundle.putString("delete", "1");
                            String valueOf2 = String.valueOf(split[1]);
                            // The built request is chained through a SuccessListener on the RPC
                            // executor and a FailureListener on ExecutorProvider's executor, and
                            // the result is passed to read.
                            firebaseInstanceId.read(rpcClient.buildRequest(instanceIdValue, str, valueOf2.length() != 0 ? "/topics/".concat(valueOf2) : new String("/topics/"), bundle).then(rpcClient.executor, new SuccessListener()).then(ExecutorProvider.get(), new FailureListener()));
                            FirebaseInstanceId.isDebugLogEnabled();
                        }
                        break;
                    case 0:
                        String encode2 = KeyEncoder.encode(firebaseInstanceId.firebaseApp);
                        TokenEntry tokenEntry2 = FirebaseInstanceId.instanceIdStore.getTokenEntry("", encode2, "*");
                        if (tokenEntry2 == null) {
                            tokenUnavailable = true;
                        } else {
                            String authId2 = firebaseInstanceId.firebaseInstallations.getAuthId();
                            tokenUnavailable = System.currentTimeMillis() > tokenEntry2.timestamp + TokenEntry.VALIDITY_MS || !authId2.equals(tokenEntry2.authId);
                        }
                        if (tokenUnavailable) {
                            throw new IOException("token not available");
                        } else {
                            String instanceIdValue2 = FirebaseInstanceId.getDefaultInstanceId();
                            String str2 = tokenEntry2.token;
                            RpcClient rpcClient2 = firebaseInstanceId.rpc;
                            Bundle bundle2 = new Bundle();
                            String valueOf3 = String.valueOf(split[1]);
                            bundle2.putString("gcm.topic", valueOf3.length() != 0 ? "/topics/".concat(valueOf3) : new String("/topics/"));
                            String valueOf4 = String.valueOf(split[1]);
                            firebaseInstanceId.read(rpcClient2.buildRequest(instanceIdValue2, str2, valueOf4.length() != 0 ? "/topics/".concat(valueOf4) : new String("/topics/"), bundle2).then(rpcClient2.executor, new SuccessListener()).then(ExecutorProvider.get(), new FailureListener()));
                            FirebaseInstanceId.isDebugLogEnabled();
                        }
                        break;
                }
            } catch (IOException e) {
                // These two messages, or a null message, return false, so drain stops with the
                // operation still at the head for a later pass. Any other message propagates to
                // drain's caller.
                if ("SERVICE_NOT_AVAILABLE".equals(e.getMessage()) || "INTERNAL_SERVER_ERROR".equals(e.getMessage())) {
                    e.getMessage();
                    return false;
                } else if (e.getMessage() == null) {
                    return false;
                } else {
                    throw e;
                }
            }
        }
        return true;
    }

    /**
     * Returns the head operation or null. Callers hold this object's lock; the store lock covers
     * only the read.
     */
    private String peekQueue() {
        String queue;
        synchronized (store) {
            queue = store.getQueue();
        }
        if (!TextUtils.isEmpty(queue)) {
            // The string begins with a comma, so index 1 is the head. For example,
            // ",S!news,U!sports" splits into "", "S!news" and "U!sports" and returns "S!news". An
            // empty string or a lone "," gives null.
            String[] split = queue.split(",");
            if (split.length > 1 && !TextUtils.isEmpty(split[1])) {
                return split[1];
            }
        }
        return null;
    }

    /**
     * Strips "," + str only if the stored string still begins with it, and returns false
     * otherwise. With ",S!news,U!sports" and "S!news", the stored value becomes ",U!sports".
     */
    private boolean popFromQueue(String str) {
        synchronized (this) {
            synchronized (this.store) {
                String queue = this.store.getQueue();
                String valueOf = String.valueOf(str);
                if (!queue.startsWith(valueOf.length() != 0 ? ",".concat(valueOf) : new String(","))) {
                    return false;
                }
                String valueOf2 = String.valueOf(str);
                String substring = queue.substring((valueOf2.length() != 0 ? ",".concat(valueOf2) : new String(",")).length());
                synchronized (this.store) {
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background.
                    this.store.prefs.edit().putString("topic_operation_queue", substring).apply();
                }
                return true;
            }
        }
    }

    /**
     * Returns null for null input; a missing address object leaves address null.
     */
    public static CheckInHeader parseStore(JSONObject jSONObject) {
        Boolean bool = null;
        if (jSONObject == null) {
            return null;
        }
        CheckInHeader checkInHeader = new CheckInHeader();
        checkInHeader.name = JsonHelper.getString(jSONObject, "name");
        checkInHeader.code = JsonHelper.getString(jSONObject, "code");
        JSONObject optJSONObject = jSONObject.optJSONObject("address");
        Address address;
        if (optJSONObject == null) {
            address = null;
        } else {
            address = new Address();
            address.address1 = JsonHelper.getString(optJSONObject, "address1");
            address.address2 = JsonHelper.getString(optJSONObject, "address2");
            address.city = JsonHelper.getString(optJSONObject, "city");
            address.stateProvince = JsonHelper.getString(optJSONObject, "stateProvince");
            address.postalCode = JsonHelper.getString(optJSONObject, "postalCode");
            address.country = JsonHelper.getString(optJSONObject, "country");
            address.phone = JsonHelper.getString(optJSONObject, "phone");
        }
        checkInHeader.address = address;
        checkInHeader.hours = JsonHelper.getString(jSONObject, "hoursOfOperation");
        checkInHeader.latitude = JsonHelper.getDouble(jSONObject, "latitude");
        checkInHeader.longitude = JsonHelper.getDouble(jSONObject, "longitude");
        checkInHeader.distance = JsonHelper.getDouble(jSONObject, "distance");
        // payByMobileActive is set only when the key is present, so an absent key leaves the field
        // at its default instead of writing null or false.
        Boolean valueOf = (jSONObject == null || jSONObject.opt("isPayByMobileActive") == null) ? null : Boolean.valueOf(jSONObject.optBoolean("isPayByMobileActive"));
        if (valueOf != null) {
            if (jSONObject != null && jSONObject.opt("isPayByMobileActive") != null) {
                bool = Boolean.valueOf(jSONObject.optBoolean("isPayByMobileActive"));
            }
            checkInHeader.payByMobileActive = bool;
        }
        checkInHeader.externalStoreNumber = JsonHelper.getString(jSONObject, "externalStoreNumber");
        return checkInHeader;
    }

    /**
     * True when peekQueue finds a head operation.
     */
    public final boolean hasPending() {
        boolean z;
        synchronized (this) {
            z = peekQueue() != null;
        }
        return z;
    }

    /**
     * Returns true once the queue is empty, and false when an operation hits a retryable failure,
     * which leaves it queued. Other IOExceptions propagate and also leave the operation queued.
     */
    final boolean drain(FirebaseInstanceId firebaseInstanceId) throws IOException {
        while (true) {
            String peekQueue;
            synchronized (this) {
                peekQueue = peekQueue();
                if (peekQueue == null) {
                    FirebaseInstanceId.isDebugLogEnabled();
                    return true;
                }
            }
            // Runs outside the lock, so the network step does not block hasPending or other queue
            // access on this object.
            if (!handleTopicOperation(firebaseInstanceId, peekQueue)) {
                return false;
            }
            TaskCompletion<Void> remove;
            synchronized (this) {
                // The callback for the operation just handled is keyed by the current sequence.
                // The first operation drained completes callback 0, the second completes callback
                // 1, and so on.
                remove = this.callbacks.remove(Integer.valueOf(this.sequence));
                popFromQueue(peekQueue);
                this.sequence++;
            }
            if (remove != null) {
                // Completed after leaving the lock, so callback code does not run while this
                // object is held.
                remove.completer.complete(null);
            }
        }
    }
}
