// Room stand-in (bundled under a short name): a database on the framework's SQLite. A subclass gives
// its file name, version and the SQL that creates its tables; the app's DAOs run their own SQL on it.
// Observers registered with the invalidation tracker are told when a write transaction ends.
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.CancellationSignal;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class RoomDatabase {
    private final OpenHelper openHelper;
    private final InvalidationTracker invalidationTracker = new InvalidationTracker();
    private final boolean allowMainThreadQueries;

    /** createStatements make the tables of a new file; a file of another version is made anew. */
    protected RoomDatabase(Context context, String name, int version, final String[] createStatements, boolean allowMainThreadQueries) {
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.openHelper = new OpenHelper(new SQLiteOpenHelper(context.getApplicationContext() != null ? context.getApplicationContext() : context, name, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (String sql : createStatements) {
                    db.execSQL(sql);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                Cursor tables = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name != 'android_metadata'", null);
                try {
                    while (tables.moveToNext()) {
                        db.execSQL("DROP TABLE IF EXISTS `" + tables.getString(0) + "`");
                    }
                } finally {
                    tables.close();
                }
                onCreate(db);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                onUpgrade(db, oldVersion, newVersion);
            }
        });
    }

    public OpenHelper getOpenHelper() {
        return openHelper;
    }

    public InvalidationTracker getInvalidationTracker() {
        return invalidationTracker;
    }

    /** Throws on the main thread unless the database allows main-thread queries. */
    public void assertNotMainThread() {
        if (!allowMainThreadQueries && Looper.getMainLooper() != null && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    /** The stand-in has no suspending transactions, so there is nothing to check. */
    public void assertNotSuspendingTransaction() {
    }

    public void beginTransaction() {
        assertNotMainThread();
        openHelper.getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        openHelper.getWritableDatabase().setTransactionSuccessful();
    }

    /** Ends a transaction; once the outermost one ends, the observers are told. */
    public void endTransaction() {
        SupportSQLiteDatabase db = openHelper.getWritableDatabase();
        db.endTransaction();
        if (!db.inTransaction()) {
            invalidationTracker.notifyObservers();
        }
    }

    public Cursor query(RoomSQLiteQuery query, CancellationSignal signal) {
        assertNotMainThread();
        return openHelper.getWritableDatabase().query(query.mQuery, query.arguments());
    }

    public Cursor query(String sql, Object[] args) {
        assertNotMainThread();
        return openHelper.getWritableDatabase().query(sql, args);
    }

    SupportSQLiteStatement compileStatement(String sql) {
        return openHelper.getWritableDatabase().compileStatement(sql);
    }

    /** Opens the database file. */
    public static final class OpenHelper {
        final SQLiteOpenHelper helper;
        private SupportSQLiteDatabase database;

        OpenHelper(SQLiteOpenHelper helper) {
            this.helper = helper;
        }

        public synchronized SupportSQLiteDatabase getWritableDatabase() {
            SQLiteDatabase db = helper.getWritableDatabase();
            if (database == null || database.db != db) {
                database = new SupportSQLiteDatabase(db);
            }
            return database;
        }
    }

    /** Tells its observers when written data may have changed. */
    public static final class InvalidationTracker {
        private final List<Runnable> observers = new CopyOnWriteArrayList<>();

        /** Changes are noticed when a transaction ends, so there are no triggers to sync. */
        public void syncTriggers(SupportSQLiteDatabase database) {
        }

        /** Data computed from the given tables while observed, computed again after each write. */
        public <T> androidx.lifecycle.LiveData<T> createLiveData(String[] tableNames, final java.util.concurrent.Callable<T> compute) {
            final InvalidationTracker tracker = this;
            return new androidx.lifecycle.LiveData<T>() {
                private final Runnable refresh = () -> {
                    try {
                        postValue(compute.call());
                    } catch (Exception e) {
                        throw new RuntimeException("Exception while computing database live data.", e);
                    }
                };

                @Override
                protected void onActive() {
                    tracker.addObserver(refresh);
                    refresh.run();
                }

                @Override
                protected void onInactive() {
                    tracker.removeObserver(refresh);
                }
            };
        }

        public void addObserver(Runnable observer) {
            observers.add(observer);
        }

        public void removeObserver(Runnable observer) {
            observers.remove(observer);
        }

        void notifyObservers() {
            for (Runnable observer : observers) {
                observer.run();
            }
        }
    }
}
