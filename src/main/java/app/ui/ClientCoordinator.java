/*
 * Coordinates one connection per API client behind a single client facade. The constructor builds
 * an ApiConnection for each client key, keeps those that provide sign-in in a second map and
 * derives the sign-in-only flag. connect() then starts the sequencer over every connection with a
 * ClientCallback, which works through the package-level static accessors. Calls enqueued before
 * the coordinator counts as connected wait in a FIFO queue; flushQueue later drains it through
 * execute, while disconnect cancels the queued calls and wakes waiters on the shared condition.
 * Connected means a result map exists and no failure result is set.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

/**
 * A {@link ClientController} that uses {@link ApiConnection} instances to
 * coordinate the execution and delivery of {@link BaseImplementation.ApiMethodImpl} instances for a set of
 * {@link Api} instances.
 *
 * <p>Calls passed to {@link #enqueue} before {@link #isConnected()} returns {@code true} are
 * queued; {@link #disconnect()} cancels the queued calls.
 */
public final class ClientCoordinator implements ClientController {
    /**
     * Caller-supplied lock guarding the connection state. flushQueue holds it while execute can
     * take it again through getResultForKey, so it must allow reentrant locking by the same
     * thread.
     */
    final Lock mLock;
    /**
     * Created from mLock, so waiters must hold mLock. disconnect signals all waiters, and
     * getCondition hands the condition to other classes in the package.
     */
    private final Condition mCondition;
    private final ClientSettings mSettings;
    /**
     * Per-API flag that is read by unboxing, so every API behind a client needs an entry. A false
     * value for a sign-in-requiring client clears mSignInOnly, and only true values qualify in
     * isSignInCandidate.
     */
    private final Map<Api<?>, Boolean> mApis;
    private final PlayServicesAvailability mAvailability;
    private final ClientSequencer mSequencer;

    final Map<Api.ApiKey<?>, ApiConnection<?>> mConnections;
    /**
     * Subset of mConnections whose clients provide sign-in; it shares the same ApiConnection
     * objects.
     */
    private final Map<Api.ApiKey<?>, ApiConnection<?>> mSignIns;

    /**
     * Results of the current attempt, keyed by client key. It is null until results are set and
     * again after connect or disconnect, so null also means no per-API result is available.
     */
    Map<ClientKey<?>, ConnectionResult> mClientKeyToResult;
    /**
     * Set only through setPendingResults and cleared by connect and disconnect.
     */
    private Map<ClientKey<?>, ConnectionResult> mPendingResults;

    /**
     * Calls accepted while not connected, kept in arrival order; flushQueue executes them and
     * disconnect cancels them.
     */
    private final Queue<BaseImplementation.ApiMethodImpl<?, ?>> mQueuedCalls;

    private final ClientStateHelper mClient;
    /**
     * Set by connect and cleared by disconnect or clearConnecting; while it is set, further
     * connect calls do nothing.
     */
    boolean mConnecting;

    private final Looper mLooper;
    private final boolean mAutoManage;
    private final boolean mSignInOnly;

    /**
     * A non-null failure makes isConnected false even when mClientKeyToResult is present; connect
     * and disconnect clear it.
     */
    ConnectionResult mFailureResult;
    /**
     * disconnect cancels and drops this attempt, while connect only clears the reference.
     */
    private ConnectionAttempt mPendingAttempt;

    public ClientCoordinator(Context context, Lock lock, Looper looper, PlayServicesAvailability availability,
                             Map<Api.ApiKey<?>, Api.Client> clients, ClientSettings settings,
                             Map<Api<?>, Boolean> apis,
                             Api.ClientBuilder<? extends BaseClient, ClientOptions> buildyMcbuildface,
                             ArrayList<ApiEntry> functionEntries, ClientStateHelper client,
                             boolean autoManage) {
        mConnections = new HashMap();
        mSignIns = new HashMap();
        mQueuedCalls = new LinkedList();
        mLock = lock;
        mLooper = looper;
        mCondition = mLock.newCondition();
        mAvailability = availability;
        mClient = client;
        mApis = apis;
        mSettings = settings;
        mAutoManage = autoManage;

        // Reverse index that pairs each client entry, keyed by ApiKey, with its Api; an API that
        // shares a key with another overwrites it.
        Map<Api.ApiKey<?>, Api<?>> clientKeyToApi = new HashMap<>();
        for (Api<?> api : apis.keySet()) {
            clientKeyToApi.put(api.getApiKey(), api);
        }

        // Function entries indexed by API. An API without an entry passes null to its
        // ApiConnection, and a later duplicate entry replaces an earlier one.
        Map<Api<?>, ApiEntry> apiToFunctionEntry = new HashMap<>();
        for (ApiEntry functionEntry : functionEntries) {
            apiToFunctionEntry.put(functionEntry.api, functionEntry);
        }

        boolean containsRequiresSignIn = false, allRequireSignIn = true,
                requiresSignInAndOptional = false;
        // A single pass over the clients both builds the connections and accumulates the three
        // sign-in flags.
        for (Map.Entry<Api.ApiKey<?>, Api.Client> entry : clients.entrySet()) {
            Api<?> api = clientKeyToApi.get(entry.getKey());
            Api.Client value = entry.getValue();
            if (value.requiresSignIn()) {
                if (!apis.get(api)) {
                    requiresSignInAndOptional = true;
                }
                containsRequiresSignIn = true;
            } else {
                allRequireSignIn = false;
            }

            ApiEntry functionEntry = apiToFunctionEntry.get(api);
            ApiConnection<Api.Client> clientApiConnection = new ApiConnection(context, api, looper,
                    value, functionEntry, settings, buildyMcbuildface);
            mConnections.put(entry.getKey(), clientApiConnection);
            if (value.providesSignIn()) {
                mSignIns.put(entry.getKey(), clientApiConnection);
            }
        }

        // True only when some clients require sign-in, some do not, and every sign-in-requiring
        // client's API maps to true. For example, client A (requires sign-in, flag true) plus
        // client B (no sign-in) gives true; flipping A's flag to false gives false.
        mSignInOnly = containsRequiresSignIn && !allRequireSignIn &&
                !requiresSignInAndOptional;

        mSequencer = ClientSequencer.create();
    }

    /**
     * With autoManage, a call whose API last reported error code 4 fails at once and is never
     * queued. Otherwise, if not connected, the call is queued under the lock and returned
     * unexecuted. If connected, the lock is released and the call is registered and handed to its
     * API's connection.
     */
    @Override
    public final <A extends Api.AnyClientKey,
            R extends Result,
            T extends BaseImplementation.ApiMethodImpl<R, A>> T enqueue(T methodImplementation) {
        if (mAutoManage && maybeFailWithSignInRequired(methodImplementation)) {
            return methodImplementation;
        }
        mLock.lock();
        try {
            if (!isConnected()) {
                mQueuedCalls.add(methodImplementation);
                return methodImplementation;
            }
        } finally {
            mLock.unlock();
        }
        mClient.callRegistry.register(methodImplementation);
        return mConnections.get(methodImplementation.getApiKey()).enqueue(methodImplementation);
    }

    /**
     * Unlike enqueue, this skips the connected check and hands the call straight to its
     * connection, which is what lets flushQueue drain queued calls through it. The same code-4
     * early failure applies under autoManage.
     */
    @Override
    public final <A extends Api.AnyClientKey, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T execute(T methodImplementation) {
        Api.ApiKey apiKey = methodImplementation.getApiKey();
        if (mAutoManage && maybeFailWithSignInRequired(methodImplementation)) {
            return methodImplementation;
        } else {
            mClient.callRegistry.register(methodImplementation);
            return mConnections.get(apiKey).execute(methodImplementation);
        }
    }

    /**
     * Looks up the stored result for the call's API. When its error code is 4, it fails the call
     * with a Status of code 4 that carries a sign-in intent from the sequencer, and returns true
     * so the caller skips dispatch. It returns false when no result exists yet.
     */
    private <T extends BaseImplementation.ApiMethodImpl<? extends Result, ? extends Api.AnyClientKey>> boolean maybeFailWithSignInRequired(
            T methodImplementation) {
        Api.ApiKey<?> apiKey = methodImplementation.getApiKey();
        ConnectionResult result = getResultForKey(apiKey);
        if (result != null && result.getErrorCode() == 4) {
            // The intent is keyed by the connection's client key and the identity hash of the
            // client helper, not by the call.
            Status status = new Status(4, null, mSequencer.createSignInIntent(
                    mConnections.get(apiKey).getClientKey(), System.identityHashCode(mClient)));
            methodImplementation.setFailedResult(status);
            return true;
        }

        return false;
    }

    /**
     * Starts a fresh attempt unless one is already marked as connecting. Previous results, pending
     * results, the pending attempt and the failure are cleared, and the sequencer is reset. It
     * then starts over every connection with a MenuItemParser built on the coordinator's looper
     * and a ClientCallback for this coordinator.
     */
    @Override
    public final void connect() {
        mLock.lock();
        try {
            if (mConnecting) {
                return;
            }

            mConnecting = true;
            mClientKeyToResult = null;
            mPendingResults = null;
            mPendingAttempt = null;
            mFailureResult = null;
            mSequencer.reset();
            mSequencer.forClients(mConnections.values()).start(new MenuItemParser(mLooper),
                    new ClientCallback(this));
        } finally {
            mLock.unlock();
        }
    }

    /**
     * Returns the coordinator to its idle state under the lock and removes every queued call, so
     * none of them runs if a later connect succeeds.
     */
    @Override
    public final void disconnect() {
        mLock.lock();
        try {
            mConnecting = false;
            mClientKeyToResult = null;
            mPendingResults = null;

            if (mPendingAttempt != null) {
                mPendingAttempt.cancel();
                mPendingAttempt = null;
            }

            mFailureResult = null;

            while (!mQueuedCalls.isEmpty()) {
                BaseImplementation.ApiMethodImpl<?, ?> removed = mQueuedCalls.remove();
                removed.setResultCallback(null);
                removed.cancel();
            }

            // Wakes every thread waiting on mCondition so it can see the cleared state instead of
            // waiting for results that will not arrive.
            mCondition.signalAll();
        } finally {
            mLock.unlock();
        }
    }

    public final ConnectionResult getConnectionResult(Api<?> key) {
        Api.ApiKey clientKey = key.getApiKey();
        return getResultForKey(clientKey);
    }

    /**
     * Resolves ApiKey to connection, connection to client key, and client key to result. It
     * returns null when no result map exists or the key has no connection, which enqueue and
     * execute treat as no early failure.
     */
    private final ConnectionResult getResultForKey(Api.ApiKey<?> apiKey) {
        mLock.lock();

        ConnectionResult result;
        try {
            ApiConnection<?> connection = mConnections.get(apiKey);
            if (mClientKeyToResult == null || connection == null) {
                result = null;
            } else {
                result = mClientKeyToResult.get(connection.getClientKey());
            }
        } finally {
            mLock.unlock();
        }

        return result;
    }

    @Override
    public final boolean isConnected() {
        mLock.lock();
        try {
            // Results are present and no failure is recorded.
            return mClientKeyToResult != null && mFailureResult == null;
        } finally {
            mLock.unlock();
        }
    }

    @Override
    public final boolean isConnecting() {
        mLock.lock();
        try {
            // Connecting lasts only until results arrive. Once mClientKeyToResult is set, a failed
            // attempt reports neither connected nor connecting.
            return mClientKeyToResult == null && mConnecting;
        } finally {
            mLock.unlock();
        }

    }

    /**
     * Empty, so a suspension leaves results, queue and flags untouched.
     */
    @Override
    public final void onConnectionSuspended() {
    }

    /**
     * Publishes to the client helper the required scopes plus the scopes of each optional API
     * whose connection succeeded; with no settings the set is empty. Example: required {a},
     * optional X {b} succeeded and optional Y {c} failed give {a, b}.
     */
    private final void updateScopes() {
        Set scopes;
        if (mSettings == null) {
            scopes = Collections.emptySet();
        } else {
            scopes = new HashSet<>(mSettings.getRequiredScopes());
            Map<Api<?>, ClientSettings.OptionalApiSettings> settings = mSettings.getOptionalApiSettings();

            for (Api<?> api : settings.keySet()) {
                ConnectionResult result = getConnectionResult(api);
                if (result != null && result.isSuccess()) {
                    scopes.addAll(settings.get(api).scopes);
                }
            }
        }

        mClient.scopes = scopes;
    }

    /**
     * Executes queued calls in arrival order while holding the lock, so enqueue cannot append
     * mid-drain. It then delivers a null bundle to the client helper after releasing the lock.
     */
    final void flushQueue() {
        mLock.lock();
        try {
            while (!mQueuedCalls.isEmpty()) {
                execute(mQueuedCalls.remove());
            }
        } finally {
            mLock.unlock();
        }

        mClient.deliverBundle((Bundle) null);
    }

    /**
     * True for a failed result with no resolution, whose API maps to true, whose connection's own
     * result succeeded, and whose error code the availability checker deems user-resolvable.
     */
    final boolean isSignInCandidate(ApiConnection<?> connection, ConnectionResult result) {
        return !result.isSuccess() &&
                !result.hasResolution() &&
                mApis.get(connection.getApi()) &&
                connection.getResult().isSuccess() &&
                mAvailability.isUserResolvable(result.getErrorCode());
    }

    /**
     * Scans failed results that are reportable (API mapped to false, a resolution, or a
     * user-resolvable code) and keeps the one with the smallest priority number. When autoManage
     * is on, code-4 results are tracked separately. It expects mClientKeyToResult to hold a result
     * for every connection.
     */
    final ConnectionResult findBestConnectionResult() {
        ConnectionResult bestSignIn = null;
        ConnectionResult best = null;
        int bestP = 0;
        int bestSignInP = 0;

        for (ApiConnection<?> connection : mConnections.values()) {
            Api<?> api = connection.getApi();
            ConnectionResult result = mClientKeyToResult.get(connection.getClientKey());

            if (!result.isSuccess() &&
                    (!mApis.get(api) || result.hasResolution() || mAvailability.isUserResolvable(result.getErrorCode()))) {
                if (result.getErrorCode() == 4 && mAutoManage) {
                    int p = api.getAnyClientKey().getPriority();
                    if (bestSignIn == null || bestSignInP > p) {
                        bestSignIn = result;
                        bestSignInP = p;
                    }
                } else {
                    int p = api.getAnyClientKey().getPriority();
                    // The strict comparison keeps the first result seen on a tie, so ties depend
                    // on the map's iteration order.
                    if (best == null || bestP > p) {
                        best = result;
                        bestP = p;
                    }
                }
            }
        }

        // The sign-in result wins only with a strictly smaller priority. A general result at 3 and
        // a sign-in result at 1 return the sign-in result; equal priorities return the general
        // one; with no general result, null is returned.
        if (best != null && bestSignIn != null && bestP > bestSignInP) {
            return bestSignIn;
        } else {
            return best;
        }

    }

    // Package-level access to the coordinator's private state.

    static boolean isSignInOnly(ClientCoordinator coordinator) {
        return coordinator.mSignInOnly;
    }

    static Map getPendingResults(ClientCoordinator coordinator) {
        return coordinator.mPendingResults;
    }

    static ConnectionResult getFailureResult(ClientCoordinator coordinator) {
        return coordinator.mFailureResult;
    }

    static void refreshScopes(ClientCoordinator coordinator) {
        coordinator.updateScopes();
    }

    static boolean clearConnecting(ClientCoordinator coordinator, boolean connecting) {
        // The argument is ignored: the flag is always cleared and false is returned, without
        // taking mLock.
        coordinator.mConnecting = false;
        return false;
    }

    static ClientStateHelper getClient(ClientCoordinator coordinator) {
        return coordinator.mClient;
    }

    static Condition getCondition(ClientCoordinator coordinator) {
        return coordinator.mCondition;
    }

    static Map setPendingResults(ClientCoordinator coordinator, Map results) {
        // Stores the map as the pending results and returns the same reference.
        coordinator.mPendingResults = results;
        return results;
    }

    static Map getSignIns(ClientCoordinator coordinator) {
        return coordinator.mSignIns;
    }

    /**
     * Writes nothing for this coordinator.
     */
    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer,
                           String[] args) {
    }
}
