/*
 * Logs a thread's uncaught throwable as "Job execution failed" through the owner's logger, which
 * is fetched at each failure; with no logger, nothing happens.
 */
package app.ui;

final class JobExceptionHandler implements java.lang.Thread.UncaughtExceptionHandler {
   private final JobHost owner;

   JobExceptionHandler(JobHost owner) {
      this.owner = owner;
   }

   @Override
   public final void uncaughtException(java.lang.Thread thread, Throwable e) {
      ErrorLogger logger = this.owner.getLogger();
      if (logger != null) {
         logger.logError("Job execution failed", e);
      }

   }
}
