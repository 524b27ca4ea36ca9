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
    * Entries are sorted by KeyValueOrder, so the result does not depend on the map's iteration
    * order; an empty map gives an empty list.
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
    * Turns each session directory matching filePrefix into one finished report file, then deletes
    * the directory whether or not that worked.
    */
   public final void sendReports(long timestamp) {
      ReportFileStore store = this.fileStore;
      String prefix = this.filePrefix;
      List<File> sessionDirs = ReportFileStore.listFiles(store.sessionsDirectory, new NameFileFilter(prefix));
      // Sorting must come before the cut so that DIRECTORY_ORDER decides which eight survive.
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
         if(!eventFiles.isEmpty()) {
            // Events keep file-name order in the finished report.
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
                  // An unreadable event file is only skipped; the rest of the session still goes
                  // into the report.
                  CrashLogger.getLogger();
               }
            }

            String userId = null;

            try {
               // lets the IOException handler compile
               if(false) {
                  throw (IOException)null;
               }

               // A missing or unreadable user file leaves userId null.
               userId = ReportFileStore.readText(new File(sessionDir, "user"));
            } catch (IOException e) {
               CrashLogger.getLogger();
               sessionDir.getName();
            }

            File reportFile = new File(sessionDir, "report");
            File targetDir;
            // One marked event sends the whole report to markedReportsDirectory instead of
            // reportsDirectory.
            if(hasMarkedEvent) {
               targetDir = store.markedReportsDirectory;
            } else {
               targetDir = store.reportsDirectory;
            }

            try {
               CrashReport report = ReportJson.parseReport(ReportFileStore.readText(reportFile)).withSessionEnd(timestamp, hasMarkedEvent, userId).withEvents(new ReadOnlyList<CrashReport.Session.Event>(events));
               CrashReport.Session session = report.getSession();
               // Without a session nothing is written, yet the directory is still deleted below.
               if(session != null) {
                  ReportFileStore.writeText(new File(ReportFileStore.prepareDirectory(targetDir), session.getIdentifier()), ReportJson.toJson(report));
               }
            } catch (IOException e) {
               CrashLogger.getLogger();
            }
         }

         // Also runs for sessions with no event files, so those are dropped without a report.
         ReportFileStore.delete(sessionDir);
      }

      store.cleanup();
   }

   /**
    * NONE deletes every stored report unsent. Otherwise each report is classed by content and
    * either deleted or uploaded, and SendCallback settles the result on executor.
    */
   public final void sendAll(Executor executor, SendPolicy policy) {
      if(policy == SendPolicy.NONE) {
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

            // Native reports are uploaded only under ALL; any other policy deletes them.
            if(type == CrashReport.Type.NATIVE && policy != SendPolicy.ALL) {
               CrashLogger.getLogger();
               this.fileStore.deleteReport(storedReport.reportId);
            } else {
               UploadPipeline uploadPipeline = this.pipeline;
               CrashReport payload = storedReport.report;
               int size = uploadPipeline.encoder.encode(payload).length;
               SettableResult result;
               // oversized reports skip the upload and complete at once
               if(size > 851968) {
                  CrashLogger.getLogger();
                  Integer.valueOf(851968);
                  Integer.valueOf(size);
                  result = new SettableResult<>();
                  // The result succeeds with the stored report, so SendCallback deletes the
                  // oversized file just as if it had been sent.
                  result.setResult(storedReport);
               } else {
                  ResultSource source = new ResultSource<>();
                  uploadPipeline.transport.schedule(new TransportEvent<>(null, payload, EventPriority.HIGHEST), new ExceptionReporter(source, storedReport));
                  result = source.result;
               }

               result.continueWith(executor, new SendCallback(this));
            }
         }

      }
   }
}
