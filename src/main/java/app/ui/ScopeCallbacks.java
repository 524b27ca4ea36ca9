/*
 * Callbacks receiving a connection request, or client settings with their scopes.
 */
package app.ui;

import java.util.Set;

public interface ScopeCallbacks
{
    void onRequest(ConnectionRequest request);
    
    void onScopes(ClientSettings settings, Set<com.google.android.gms.common.api.Scope> scopes);
}
