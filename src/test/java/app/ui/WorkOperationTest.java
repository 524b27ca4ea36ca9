package app.ui;

import static org.junit.Assert.assertEquals;

import androidx.work.impl.WorkDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkOperationTest {
    @Test
    public void cancellingByTagCancelsTheTaggedWorkAndWhatWaitsOnItButLeavesFinishedWorkAsItWas() {
        WorkRuntime runtime = WorkRuntime.getInstance(RuntimeEnvironment.getApplication());
        WorkDatabase db = runtime.database;
        db.workSpecDao().setState(WorkStatus.WorkState.ENQUEUED, "sync");
        db.workSpecDao().setState(WorkStatus.WorkState.BLOCKED, "upload");
        db.workSpecDao().setState(WorkStatus.WorkState.SUCCEEDED, "done");
        db.workSpecDao().setState(WorkStatus.WorkState.ENQUEUED, "other");
        ((RoomDatabase) db).compileStatement("INSERT INTO `WorkTag` VALUES ('orders', 'sync'), ('orders', 'done')").executeInsert();
        ((RoomDatabase) db).compileStatement("INSERT INTO `Dependency` VALUES ('upload', 'sync')").executeInsert();

        new WorkOperation$4(runtime, "orders").run();

        assertEquals(WorkStatus.WorkState.CANCELLED, db.workSpecDao().getState("sync"));
        assertEquals(WorkStatus.WorkState.CANCELLED, db.workSpecDao().getState("upload"));
        assertEquals(WorkStatus.WorkState.SUCCEEDED, db.workSpecDao().getState("done"));
        assertEquals(WorkStatus.WorkState.ENQUEUED, db.workSpecDao().getState("other"));
    }
}
