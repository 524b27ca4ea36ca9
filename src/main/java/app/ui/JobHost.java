package app.ui;

/**
 * Runs background jobs; failures of its jobs go to its logger.
 */
public interface JobHost {
    /** The logger for failed jobs, or null to drop them. */
    ErrorLogger getLogger();
}
