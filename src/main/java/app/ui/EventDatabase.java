package app.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.os.SystemClock;
import android.util.Base64;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The event database: the events waiting to be uploaded, per target, in SQLite. Each step runs in
 * a transaction; runGuarded holds an exclusive transaction around a whole upload step.
 */
public final class EventDatabase implements EventRepository, SyncGuard {
    public static final PayloadEncoding DEFAULT_ENCODING = new PayloadEncoding("json");

    /** One database step, handed the open database or a cursor. */
    public interface Operation {
        Object apply(Object obj);
    }

    /** Hands out the open database. */
    public interface Producer {
        Object produce();
    }

    /** One metadata entry of an event. */
    public static final class Metadata {
        public final String name;
        public final String value;

        public Metadata(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    /** Turns the rows of ContextQuery into targets. */
    public static final class ContextMapper implements Operation {
        public static final ContextMapper INSTANCE = new ContextMapper();

        @Override
        public Object apply(Object obj) {
            Cursor cursor = (Cursor) obj;
            List<UploadTarget> targets = new ArrayList<UploadTarget>();
            while (cursor.moveToNext()) {
                String extras = cursor.getString(3);
                targets.add(new UploadTarget(cursor.getString(1),
                        extras == null ? null : Base64.decode(extras, Base64.DEFAULT),
                        PriorityCodes.fromValue(cursor.getInt(2))));
            }
            return targets;
        }
    }

    final CardFormat config;
    private final Producer producer;
    private final SyncScheduler clock;

    @InjectConstructor
    public EventDatabase(SyncScheduler clock, CardFormat config, DatabaseOpenHelper helper) {
        this.clock = clock;
        this.config = config;
        this.producer = new OrderParser3.DatabaseWriter(helper);
    }

    public static Object tryWithCursor(Cursor cursor, Operation operation) {
        try {
            return operation.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public static Long findContextId(SQLiteDatabase db, UploadTarget target) {
        StringBuilder where = new StringBuilder("backend_name = ? and priority = ?");
        List<String> args = new ArrayList<String>();
        args.add(target.backendName());
        args.add(String.valueOf(PriorityCodes.toValue(target.priority())));
        if (target.extras() == null) {
            where.append(" and extras is null");
        } else {
            where.append(" and extras = ?");
            args.add(Base64.encodeToString(target.extras(), Base64.DEFAULT));
        }
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, where.toString(),
                args.toArray(new String[0]), null, null, null);
        try {
            return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
        }
    }

    public static Map<Long, Set<Metadata>> loadMetadata(SQLiteDatabase db, List<StoredEvent> events) {
        Map<Long, Set<Metadata>> metadata = new HashMap<Long, Set<Metadata>>();
        if (events.isEmpty()) {
            return metadata;
        }
        String[] args = new String[events.size()];
        StringBuilder where = new StringBuilder("event_id IN (");
        for (int i = 0; i < args.length; i++) {
            args[i] = String.valueOf(events.get(i).id);
            where.append(i == 0 ? "?" : ", ?");
        }
        where.append(')');
        tryWithCursor(db.query("event_metadata", new String[]{"event_id", "name", "value"}, where.toString(),
                args, null, null, null), new OrderParser3.ContextIndexer(metadata));
        return metadata;
    }

    public static List<StoredEvent> joinMetadata(List<StoredEvent> events, Map<Long, Set<Metadata>> metadata) {
        for (StoredEvent event : events) {
            Set<Metadata> entries = metadata.get(event.id);
            if (entries != null) {
                for (Metadata entry : entries) {
                    event.item.metadata.put(entry.name, entry.value);
                }
            }
        }
        return events;
    }

    Object inTransaction(Operation operation) {
        SQLiteDatabase db = (SQLiteDatabase) producer.produce();
        db.beginTransaction();
        try {
            Object result = operation.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public Object runGuarded(Block block) {
        SQLiteDatabase db = (SQLiteDatabase) producer.produce();
        long giveUpAt = SystemClock.uptimeMillis() + config.hashKey();
        while (true) {
            try {
                db.beginTransactionNonExclusive();
                break;
            } catch (SQLiteDatabaseLockedException e) {
                if (SystemClock.uptimeMillis() >= giveUpAt) {
                    throw new LockException("Timed out while trying to acquire the lock.", e);
                }
                SystemClock.sleep(50);
            }
        }
        try {
            Object result = block.execute();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public Iterable<StoredEvent> loadEvents(UploadTarget target) {
        return (Iterable<StoredEvent>) inTransaction(new OrderParser3.EventLoader(this, target));
    }

    @Override
    public void markFailed(Iterable<StoredEvent> events) {
        updateEvents("UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in ", events);
    }

    @Override
    public void markSent(Iterable<StoredEvent> events) {
        updateEvents("DELETE FROM events WHERE _id in ", events);
    }

    private void updateEvents(String sql, Iterable<StoredEvent> events) {
        Iterator<StoredEvent> iterator = events.iterator();
        if (!iterator.hasNext()) {
            return;
        }
        List<Object> ids = new ArrayList<Object>();
        StringBuilder in = new StringBuilder("(");
        while (iterator.hasNext()) {
            ids.add(iterator.next().id);
            in.append(ids.size() == 1 ? "?" : ", ?");
        }
        in.append(')');
        inTransaction(obj -> {
            ((SQLiteDatabase) obj).execSQL(sql + in, ids.toArray());
            return null;
        });
    }

    @Override
    public void setNextRequestTime(UploadTarget target, long timeMillis) {
        inTransaction(new OrderParser3.TransportUpdater(timeMillis, target));
    }

    @Override
    public boolean hasPendingEvents(UploadTarget target) {
        return (Boolean) inTransaction(obj -> {
            SQLiteDatabase db = (SQLiteDatabase) obj;
            Long contextId = findContextId(db, target);
            if (contextId == null) {
                return Boolean.FALSE;
            }
            return tryWithCursor(db.rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                    new String[]{contextId.toString()}), cursor -> Boolean.valueOf(((Cursor) cursor).moveToNext()));
        });
    }

    @Override
    public Iterable<UploadTarget> loadActiveTargets() {
        return (Iterable<UploadTarget>) inTransaction(OrderParser3.ContextQuery.INSTANCE);
    }

    @Override
    public int cleanUp() {
        return (Integer) inTransaction(new OrderParser3.ExpiryDeleter(clock.getTime() - config.asLongValue()));
    }
}
