package app.ui;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ReportSender {
    /**
     * Indexed by retry round. Rounds past the end reuse the last entry, 300.
     */
    private static final short[] RETRY_DELAYS_SECONDS = {10, 20, 30, 60, 120, 300}; // 300 maximum.
    public Thread thread;
    private final String url;
    private final String apiKey;
    private final TransportMode mode;
    private final CreateReportCall reportCall;
    private final StopCheck stopCheck;

    public ReportSender(String postUrl, String apiKey, TransportMode mode, CreateReportCall reportCall, StopCheck stopCheck) {
        // Only reportCall is required. The other arguments are stored as given.
        if (reportCall == null) {
            throw new IllegalArgumentException("createReportCall must not be null.");
        }

        this.reportCall = reportCall;
        url = postUrl;
        this.apiKey = apiKey;
        this.mode = mode;
        this.stopCheck = stopCheck;
    }


    public final boolean sendReport(Report r, boolean forceSend) {
        try {
            ReportRequest rc = new ReportRequest(this.url, this.apiKey, r);
            boolean success;
            // In ALL mode, and in JAVA_ONLY mode for JAVA reports, the report counts as sent
            // without calling reportCall, so it is removed.
            if (mode == TransportMode.ALL) {
                Logger.getLogger();
                success = true;
            } else if (mode == TransportMode.JAVA_ONLY &&
                    r.getType() == Report.Type.JAVA) {
                Logger.getLogger();
                success = true;
            } else {
                success = reportCall.send(rc, forceSend);
                Logger.getLogger();
                r.getIdentifier();
            }

            // Only sent reports are removed. Failed ones stay for the next round.
            if (success) {
                r.remove();
                return true;
            }
        } catch (Exception e) {
            Logger.getLogger();
        }

        return false;
    }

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

    public final class SendTask extends PriorityRunnable {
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
        public final void onRun() {
            try {
                List remaining = this.items;
                boolean force = this.forceSend;
                Logger.getLogger();
                try {
                    // Waits one second before the first round. An interrupt restores the flag,
                    // clears outer.thread and sends nothing.
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    outer.thread = null;
                    return;
                }

                if (!outer.stopCheck.isStopped()) {
                    // Rounds continue until every report is sent or stopCheck reports stopped. i
                    // counts the rounds.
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

                        // Each round retries only that round's failures.
                        remaining = failed;
                        if (failed.size() > 0) {
                            // Round 0 waits 10 s, round 3 waits 60 s, and round 5 or later waits
                            // 300 s.
                            long delay = RETRY_DELAYS_SECONDS[Math.min(i, RETRY_DELAYS_SECONDS.length - 1)];
                            Logger.getLogger();

                            try {
                                Thread.sleep(delay * 1000L);
                            } catch (InterruptedException e) {
                                // An interrupt restores the flag and ends retrying for this task.
                                Thread.currentThread().interrupt();
                                break;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Logger.getLogger();
            }
            // Cleared after the send loop, whether it finished, stopped, was interrupted or threw
            // an Exception.
            outer.thread = null;
        }
    }
}
