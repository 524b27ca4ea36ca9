/*
 * Binder interface whose one call returns an Android Account, possibly from another process. A
 * caller turns an IBinder into an AccountAccessor with Stub.asInterface, which gives the local
 * object in-process or a Proxy otherwise. Proxy.getAccount sends transaction 2 and reads a typed
 * Account from the reply. Stub.dispatchTransaction answers transaction 2 by writing the
 * no-exception header and then the account. getAccountSafely wraps the call for callers that want
 * null instead of an exception.
 */
package app.ui;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callbacks for returning the current {@code Account}.
 */
public interface AccountAccessor extends IInterface {
    
    Account getAccount() throws RemoteException;

    /**
     * Binder stub for {@code AccountAccessor}.
     */
    final class Stub extends BinderStub implements AccountAccessor {
        public Stub() {
            super("com.google.android.gms.common.internal.IAccountAccessor");
        }

        public static AccountAccessor asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // queryLocalInterface finds an object registered under this descriptor in the same
            // process, so the call is made directly with no parceling.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if ((local instanceof AccountAccessor))
                return (AccountAccessor) local;
            return new Proxy(binder);
        }

        @Override
        public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
            // Any other code returns false so the caller can fall back; 2 must equal the code
            // Proxy.getAccount sends.
            if (code == 2) {
                Account account = getAccount();
                reply.writeNoException();
                ParcelCodec.writeTyped(reply, account);
                return true;
            }
            return false;
        }

        /**
         * Return the {@code Account}, if possible. Catches {@code RemoteException}s.
         *
         * @param accountAccessor an {@code AccountAccessor} instance
         * @return the account, or null if the accessor is null or a {@code RemoteException} occurred.
         */
        public static Account getAccountSafely(AccountAccessor accountAccessor) {
            if (accountAccessor != null) {
                // Clearing the calling identity makes the call run under this process's identity
                // rather than the incoming binder caller's; the finally block restores it even
                // when getAccount throws.
                long token = android.os.Binder.clearCallingIdentity();
                try {
                    return accountAccessor.getAccount();
                } catch (RemoteException e) {
                } finally {
                    android.os.Binder.restoreCallingIdentity(token);
                }
            }
            return null;
        }

        @Override
        public final boolean equals(Object other) {
            // Equality is identity: two stubs are equal only when they are the same object.
            return this == other;
        }

        @Override
        public final Account getAccount() {
            throw new NoSuchMethodError();
        }

        /**
         * Proxy for a remote {@code AccountAccessor}.
         */
        public static final class Proxy extends RemoteProxy implements AccountAccessor {
            Proxy(IBinder binder) {
                super(binder, "com.google.android.gms.common.internal.IAccountAccessor");
            }

            @Override
            public final Account getAccount() throws RemoteException {
                Parcel reply = transact(2, obtainRequest());
                Account account = ParcelCodec.readTyped(reply, Account.CREATOR);
                reply.recycle();
                return account;
            }
        }
    }
}
