// Room stand-in (bundled under a short name): a statement compiled once and handed to one user at a
// time; a user that finds it taken gets a fresh one. The user gives it back by clearing mLock.
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedSQLiteStatement {
    final AtomicBoolean mLock = new AtomicBoolean(false);
    final RoomDatabase mDatabase;
    volatile SupportSQLiteStatement mStmt;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.mDatabase = database;
    }

    /** The SQL of the statement. */
    protected abstract String createQuery();

    public SupportSQLiteStatement acquire() {
        mDatabase.assertNotMainThread();
        if (mLock.compareAndSet(false, true)) {
            if (mStmt == null) {
                mStmt = mDatabase.compileStatement(createQuery());
            }
            mStmt.clearBindings();
            return mStmt;
        }
        return mDatabase.compileStatement(createQuery());
    }

    public void release(SupportSQLiteStatement statement) {
        if (statement == mStmt) {
            mLock.set(false);
        }
    }
}
