/*
 * Carries a client's configuration: an account, requested scopes, per-API options, a view, two
 * tags and sign-in options, plus a request code that stays changeable. Builder gathers values
 * through chained setters and hands them to the constructor. The constructor turns null scopes or
 * options into empty collections and precomputes the union of all scopes. Values are then read
 * back through final getters or the public fields.
 */
package app.ui;

import android.accounts.Account;
import android.content.Context;
import android.view.View;

import com.google.android.gms.common.api.Scope;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

public final class ClientSettings {

    public final Account account;
    public final Map<Api<?>, ApiOptions> optionsByApi;
    /**
     * The constructor leaves this null, and it is the only field that can change after
     * construction, through setRequestCode or direct assignment.
     */
    public Integer requestCode;
    public final java.lang.String tag;
    public final SignInOptions callbacks;
    /**
     * Holds the direct scopes plus every ApiOptions' scopes, copied once at construction, so later
     * changes to the input sets do not reach it.
     */
    private final Set<com.google.android.gms.common.api.Scope> allScopes;
    private final Set<com.google.android.gms.common.api.Scope> scopes;
    private final int flags;
    private final java.lang.String secondaryTag;
    private final boolean debugMode;
    private final View view;

    public ClientSettings(Account account, Set<Scope> scopes,
                          Map<Api<?>, ApiOptions> optionsByApi, View view, java.lang.String tag,
                          java.lang.String secondaryTag, SignInOptions settings) {
        this.account = account;
        // This is an unmodifiable view rather than a copy, so later changes to the caller's set
        // still show through getScopes.
        this.scopes = scopes == null ? Collections.EMPTY_SET : Collections.unmodifiableSet(scopes);
        // A null map becomes an empty one, so the scope loop below and getOptionsByApi never see
        // null.
        this.optionsByApi = optionsByApi == null ? Collections.EMPTY_MAP : optionsByApi;
        this.view = view;
        // The constructor always sets flags to 0 and debugMode to false, and both are final.
        this.flags = 0;
        this.tag = tag;
        this.secondaryTag = secondaryTag;
        this.callbacks = settings;
        this.debugMode = false;
        // Collect all the unique scopes (start with direct ones).
        Set all = new HashSet<>(this.scopes);
        // Each ApiOptions needs a non-null scopes set, because HashSet.addAll of null throws
        // NullPointerException. For example, direct scopes {A} plus one API with {A, B} give {A,
        // B}, with the duplicate dropped by the HashSet.
        for (ApiOptions opts : this.optionsByApi.values())
            all.addAll(opts.scopes);
        this.allScopes = Collections.unmodifiableSet(all);
    }

    public static ClientSettings fromContext(Context context) {
        return new ApiClient.Builder(context).buildClientSettings();
    }

    @Nullable
    public final Account getAccount() {
        return account;
    }

    public final Set<Scope> getScopes() {
        return scopes;
    }

    public final Set<Scope> getAllScopes() {
        return allScopes;
    }

    public final Map<Api<?>, ApiOptions> getOptionsByApi() {
        return optionsByApi;
    }

    @Nullable
    public final java.lang.String getSecondaryTag() {
        return secondaryTag;
    }

    @Nullable
    public final SignInOptions getCallbacks() {
        return callbacks;
    }

    public final void setRequestCode(Integer requestCode) {
        this.requestCode = requestCode;
    }

    public final boolean isDebugMode() {
        return debugMode;
    }

    public static final class ApiOptions implements Serializable {
        public Set<com.google.android.gms.common.api.Scope> scopes;
    }

    public static final class Builder {
        private Account account;
        private java.lang.String secondaryTag;
        private java.lang.String tag;
        /**
         * This stays null until addScopes runs, and in that case build passes null, which the
         * constructor turns into an empty set.
         */
        private SmallSet<Scope> scopes;
        /**
         * No Builder method assigns this field or view, so build passes null and the constructor
         * substitutes an empty map.
         */
        private Map<Api<?>, ApiOptions> optionsByApi;
        private View view;
        private SignInOptions callbacks = SignInOptions.DEFAULT;

        public final Builder setAccount(Account account) {
            this.account = account;
            return this;
        }

        public final Builder addScopes(Collection<Scope> scopes) {
            // The set is created on the first call, and later calls add to that same set.
            if (this.scopes == null)
                this.scopes = new SmallSet();
            this.scopes.addAll(scopes);
            return this;
        }

        public final Builder setTag(java.lang.String tag) {
            this.tag = tag;
            return this;
        }

        public final Builder setSecondaryTag(java.lang.String secondaryTag) {
            this.secondaryTag = secondaryTag;
            return this;
        }

        public final ClientSettings build() {
            // The scopes set is wrapped, not copied, so adding scopes after build also shows in
            // the built object's getScopes, but not in getAllScopes.
            return new ClientSettings(account, scopes,
                    optionsByApi, view, tag,
                    secondaryTag, callbacks);
        }
    }
}
