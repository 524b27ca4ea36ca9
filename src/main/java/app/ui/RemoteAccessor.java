package app.ui;

/**
 * AccountAccessor under the name the sign-in service's calls use.
 */
public interface RemoteAccessor extends AccountAccessor {
}
