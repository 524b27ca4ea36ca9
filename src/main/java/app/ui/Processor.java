package app.ui;

public interface Processor {
    /**
     * Handles one job and is given the database to use.
     */
    void process(Job job, AppDatabase appDatabase);
}
