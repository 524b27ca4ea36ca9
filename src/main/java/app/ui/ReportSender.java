/*
 * Moves crash data from session directories into stored reports and uploads them. sendReports
 * turns each session directory into one report file in the reports or marked-reports directory,
 * then deletes the session. sendAll reads the stored reports, discards or uploads each one, and
 * lets SendCallback delete a report file once its upload succeeds. A second set of fields and the
 * SendTask runnable send Report objects through a CreateReportCall in repeated rounds with growing
 * pauses, until none are left or StopCheck says to stop.
 */
package app.ui;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ReportSender {
   public String filePrefix;
   public ReportContext firebaseOptions;
   public ReportFileStore fileStore;
   private UploadPipeline pipeline;
   public SettingsProvider settings;
   public ImageEnvironment.SnapshotParser documentSnapshotParser;

   public ReportSender() {
   }

   public ReportSender(ReportContext firebaseOptions, ReportFileStore fileStore, UploadPipeline pipeline, SettingsProvider settings, ImageEnvironment.SnapshotParser documentSnapshotParser) {
      this.firebaseOptions = firebaseOptions;
      this.fileStore = fileStore;
      this.pipeline = pipeline;
      this.settings = settings;
      this.documentSnapshotParser = documentSnapshotParser;
   }

   /**
    * Converts each map entry to a KeyValue and sorts with KeyValueOrder's comparator, so output
    * order does not depend on map iteration order; an empty map yields an empty list.
    */
   public static List<CrashReport.KeyValue> fromMap(Map<String, String> attributes) {
      ArrayList list = new ArrayList();
      list.ensureCapacity(attributes.size());
      Iterator iterator = attributes.entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         list.add(CrashReport.KeyValue.builder().setKey((String)entry.getKey()).setValue((String)entry.getValue()).build());
      }

      Collections.sort(list, KeyValueOrder.comparator());
      return list;
   }

   /**
    * timestamp is recorded as the session end of each report written here.
    */
   public final void sendReports(long timestamp) {
      ReportFileStore store = this.fileStore;
      String prefix = this.filePrefix;
      List<File> sessionDirs = ReportFileStore.listFiles(store.sessionsDirectory, new NameFileFilter(prefix));
      // After sorting, sessions past the eighth are deleted unread, so which ones survive depends
      // on DIRECTORY_ORDER.
      Collections.sort(sessionDirs, ReportFileStore.DIRECTORY_ORDER);
      // only the first eight session directories are kept
      if(sessionDirs.size() > 8) {
         Iterator<File> extraDirs = sessionDirs.subList(8, sessionDirs.size()).iterator();

         while(extraDirs.hasNext()) {
            ReportFileStore.delete(extraDirs.next());
         }

         sessionDirs = sessionDirs.subList(0, 8);
      }

      Iterator<File> sessionIterator = sessionDirs.iterator();

      while(sessionIterator.hasNext()) {
         File sessionDir = sessionIterator.next();
         List<File> eventFiles = ReportFileStore.listFiles(sessionDir, ReportFileStore.EVENT_FILES);
         // A session with no event files does not become a report, but its directory is still
         // deleted below.
         if(!eventFiles.isEmpty()) {
            // Event files are sorted by path, so events are added in file-name order.
            Collections.sort(eventFiles);
            ArrayList events = new ArrayList();
            boolean hasMarkedEvent = false;
            Iterator<File> eventIterator = eventFiles.iterator();

            while(eventIterator.hasNext()) {
               File eventFile = eventIterator.next();

               try {
                  // lets the IOException handler compile
                  if(false) {
                     throw (IOException)null;
                  }

                  events.add(ReportJson.parseEvent(ReportFileStore.readText(eventFile)));
                  if(!hasMarkedEvent) {
                     String name = eventFile.getName();
                     // an event file named "event..._" marks the whole session
                     if(name.startsWith("event") && name.endsWith("_")) {
                        hasMarkedEvent = true;
                     }
                  }
               } catch (IOException e) {
                  CrashLogger.getLogger();
               }
            }

            String userId = null;

            try {
               // lets the IOException handler compile
               if(false) {
                  throw (IOException)null;
               }

               // If the user file cannot be read, userId stays null and the report is still
               // written.
               userId = ReportFileStore.readText(new File(sessionDir, "user"));
            } catch (IOException e) {
               CrashLogger.getLogger();
               sessionDir.getName();
            }

            File reportFile = new File(sessionDir, "report");
            File targetDir;
            // Marked sessions are written to a separate directory from ordinary ones.
            if(hasMarkedEvent) {
               targetDir = store.markedReportsDirectory;
            } else {
               targetDir = store.reportsDirectory;
            }

            try {
               CrashReport report = ReportJson.parseReport(ReportFileStore.readText(reportFile)).withSessionEnd(timestamp, hasMarkedEvent, userId).withEvents(new ReadOnlyList<CrashReport.Session.Event>(events));
               CrashReport.Session session = report.getSession();
               // A report without a session is not written, yet its directory is still deleted.
               if(session != null) {
                  ReportFileStore.writeText(new File(ReportFileStore.prepareDirectory(targetDir), session.getIdentifier()), ReportJson.toJson(report));
               }
            } catch (IOException e) {
               CrashLogger.getLogger();
            }
         }

         // The session directory is deleted whether or not the report was written, so a failed
         // write loses that session.
         ReportFileStore.delete(sessionDir);
      }

      store.cleanup();
   }

   /**
    * With TransportMode.NONE every stored report is deleted without upload; otherwise each one is
    * classified by which payload it holds.
    */
   public final void sendAll(Executor executor, TransportMode policy) {
      if(policy == TransportMode.NONE) {
         CrashLogger.getLogger();
         this.fileStore.deleteAll();
      } else {
         Iterator iterator = this.fileStore.loadReports().iterator();

         while(iterator.hasNext()) {
            StoredReport storedReport = (StoredReport)iterator.next();
            CrashReport report = storedReport.report;
            CrashReport.Type type;
            if(report.getSession() != null) {
               type = CrashReport.Type.JAVA;
            } else if(report.getNativePayload() != null) {
               type = CrashReport.Type.NATIVE;
            } else {
               type = CrashReport.Type.INCOMPLETE;
            }

            // Native reports are uploaded only under TransportMode.ALL; in other modes they are
            // deleted.
            if(type == CrashReport.Type.NATIVE && policy != TransportMode.ALL) {
               CrashLogger.getLogger();
               this.fileStore.deleteReport(storedReport.reportId);
            } else {
               UploadPipeline uploadPipeline = this.pipeline;
               CrashReport payload = storedReport.report;
               int size = uploadPipeline.encoder.encode(payload).length;
               ResultTaskImpl result;
               // oversized reports skip the upload and complete at once
               if(size > 851968) {
                  CrashLogger.getLogger();
                  Integer.valueOf(851968);
                  Integer.valueOf(size);
                  // Completed as a success, this task makes SendCallback delete the oversized
                  // report from disk.
                  result = new ResultTaskImpl<>();
                  result.setResult(storedReport);
               } else {
                  TaskCompletionHelper source = new TaskCompletionHelper<>();
                  uploadPipeline.transport.schedule(new TransportEvent<>(null, payload, PriorityCodes.Priority.HIGHEST), new ExceptionReporter(source, storedReport));
                  result = source.source;
               }

               // Each report's task, uploaded or oversized, ends in SendCallback on the given
               // executor, which deletes the stored report on success.
               result.continueWith(executor, new SendCallback(this));
            }
         }

      }
   }

    // ---- the upload of the reports on disk, one request each, retried in rounds
    private static final short[] RETRY_DELAYS_SECONDS = {10, 20, 30, 60, 120, 300}; // 300 maximum.
    /**
     * SendTask resets this to null whenever its run ends.
     */
    public Thread thread;
    private String url;
    private String apiKey;
    private TransportMode mode;
    private CreateReportCall reportCall;
    private StopCheck stopCheck;

    /**
     * Rejects a null reportCall with IllegalArgumentException; the other arguments are stored as
     * given.
     */
    public ReportSender(String postUrl, String apiKey, TransportMode mode, CreateReportCall reportCall, StopCheck stopCheck) {
        if (reportCall == null) {
            throw new IllegalArgumentException("createReportCall must not be null.");
        }

        this.reportCall = reportCall;
        url = postUrl;
        this.apiKey = apiKey;
        this.mode = mode;
        this.stopCheck = stopCheck;
    }


    /**
     * Returns true and calls r.remove() after a successful send; any exception, including one from
     * remove, yields false so the report is retried. Under TransportMode.ALL, and under JAVA_ONLY
     * for JAVA-source reports, success is set without calling reportCall.
     */
    public final boolean sendReport(Report r, boolean forceSend) {
        try {
            ReportRequest rc = new ReportRequest(this.url, this.apiKey, r);
            boolean success;
            if (mode == TransportMode.ALL) {
                Logger.getLogger();
                success = true;
            } else if (mode == TransportMode.JAVA_ONLY &&
                    r.getSource() == Report.Source.JAVA) {
                Logger.getLogger();
                success = true;
            } else {
                success = reportCall.send(rc, forceSend);
                Logger.getLogger();
                r.getReportId();
            }

            if (success) {
                r.remove();
                return true;
            }
        } catch (Exception e) {
            Logger.getLogger();
        }

        return false;
    }

    /**
     * Polled before and between sending rounds; true stops further rounds.
     */
    public interface StopCheck {
        boolean isStopped();
    }


    public interface Factory {
        ReportSender create(UploadSettings settings);
    }

    public interface FileSource {

        File[] getFiles();

        File[] getOldFiles();
    }

    /**
     * Runnable that sends a batch of reports after a one-second pause, retrying the failures in
     * rounds.
     */
    public final class SendTask implements Runnable {
        private final List<Report> items;
        private final boolean forceSend;
        private final float scale;
        private ReportSender outer;

        public SendTask(List<Report> items, boolean forceSend) {
            outer = ReportSender.this;
            this.items = items;
            this.forceSend = forceSend;
            this.scale = 1.0F;
        }

        @Override
        public final void run() {
            try {
                List remaining = this.items;
                boolean force = this.forceSend;
                Logger.getLogger();
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    outer.thread = null;
                    return;
                }

                if (!outer.stopCheck.isStopped()) {
                    // Each round resends only the reports that failed the round before; the loop
                    // ends when none remain or stopCheck reports a stop, which is also checked
                    // before the first round.
                    for (int i = 0; remaining.size() > 0 && !outer.stopCheck.isStopped(); ++i) {
                        Logger.getLogger();
                        remaining.size();
                        ArrayList failed = new ArrayList();
                        Iterator rte = remaining.iterator();

                        while (rte.hasNext()) {
                            Report item = (Report) rte.next();
                            if (!outer.sendReport(item, force)) {
                                failed.add(item);
                            }
                        }

                        remaining = failed;
                        if (failed.size() > 0) {
                            // The pause grows with the round index and then stays at the last
                            // entry: round 0 waits 10 s, round 3 waits 60 s, round 7 waits 300 s.
                            long delay = RETRY_DELAYS_SECONDS[Math.min(i, RETRY_DELAYS_SECONDS.length - 1)];
                            Logger.getLogger();

                            try {
                                Thread.sleep(delay * 1000L);
                            } catch (InterruptedException e) {
                                // An interrupt during a retry pause restores the flag and ends the
                                // rounds, leaving the failed reports unsent.
                                Thread.currentThread().interrupt();
                                break;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any other exception ends the task; outer.thread is still reset afterwards.
                Logger.getLogger();
            }
            outer.thread = null;
        }
    }
}
