/*
 * Callback that handles a job with access to the app database.
 */
package app.ui;

import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase;

public interface Processor {
    void process(Job job, AppDatabase appDatabase);
}
