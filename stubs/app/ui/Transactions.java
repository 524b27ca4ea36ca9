// WorkManager stand-in (Room's transaction handles under the work library's names): a handle joins
// the database's current transaction; marking it successful marks that transaction, closing the
// handle leaves the transaction to whoever began it.
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class Transactions {
    private final RoomDatabase database;

    public Transactions(RoomDatabase database) {
        this.database = database;
    }

    public Transaction beginTransaction() {
        return new Transaction(database);
    }

    public Transaction newTransaction() {
        return beginTransaction();
    }

    public static final class Transaction implements java.io.Closeable {
        private final RoomDatabase database;
        boolean open = true;

        Transaction(RoomDatabase database) {
            this.database = database;
        }

        public void setSuccessful() {
            database.setTransactionSuccessful();
        }

        public void markSuccessful() {
            setSuccessful();
        }

        /** Joins the database's current transaction (again, after a close). */
        public void begin() {
            open = true;
        }

        @Override
        public void close() {
            open = false;
        }
    }

    /** The handles taken on the database that are still open. */
    public static final class Registry {
        private final List<Transaction> open = new ArrayList<>();

        public synchronized void trackTransaction(Transaction transaction) {
            for (int i = open.size() - 1; i >= 0; i--) {
                if (!open.get(i).open) {
                    open.remove(i);
                }
            }
            open.add(transaction);
        }

        public void register(Transaction transaction) {
            trackTransaction(transaction);
        }
    }
}
