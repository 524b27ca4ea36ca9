/*
 * Stops one work item in one of two ways, chosen by the constructor used: by name through the
 * owner's processor directly, or by spec id inside a database transaction that picks a foreground
 * stop or a plain stop. The static helpers stand apart from that: isValid is a context check, Ids
 * holds integer constants, and HexEncoder renders bytes as lowercase hexadecimal.
 */
package app.ui;

import android.content.Context;

/**
 * Stops a piece of work inside a database transaction. Running work that the processor does not
 * report as enqueued is set back to the enqueued state before it is stopped.
 */

public final class StopWorkRunnable implements Runnable {
    private boolean foreground;
    private WorkRuntime workContext;
    private java.lang.String workSpecId;
    private WorkRuntime owner;
    private String name;
    private androidx.work.WorkerParameters.write params;

    static {
        Logger.setTag("StopWorkRunnable");
        String[] prefixes = new String[]{"android.", "com.android.", "dalvik.", "java.", "javax."};
    }

    /**
     * Leaves workContext null, which makes run take the direct stop-by-name path.
     */
    public StopWorkRunnable(WorkRuntime owner, String name, androidx.work.WorkerParameters.write params) {
        this.owner = owner;
        this.name = name;
        this.params = params;
    }

    /**
     * Sets workContext, which makes run use the transactional path for workSpecId.
     */
    public StopWorkRunnable(WorkRuntime workContext, java.lang.String workSpecId, boolean foreground) {
        this.workContext = workContext;
        this.workSpecId = workSpecId;
        this.foreground = foreground;
    }

    @Override
    public final void run() {
        if (this.workContext == null) {
            this.owner.processor.stopWork(this.name);
            return;
        }
        final androidx.work.impl.WorkDatabase workDatabase = this.workContext.workDatabase;
        final WorkProcessor workProcessor = this.workContext.processor;
        final WorkSpecDao workSpecDao = workDatabase.workSpecDao();

        // Opens the database transaction and also begins a tracked transaction in the registry;
        // setSuccessful on the tracked one is reached only when the stop logic throws nothing,
        // while endTransaction in the finally block runs either way.
        workDatabase.beginTransaction();
        {
            Transactions.Transaction transaction = workDatabase.transactions.beginTransaction();
            workDatabase.transactionRegistry.trackTransaction(transaction);

            try {
                // Enqueued status is read before any stop, so the branch reflects the processor's
                // state on entry; the foreground flag takes precedence over it.
                final boolean enqueued = workProcessor.isEnqueued(this.workSpecId);
                boolean stopped;
                if( this.foreground ) {
                    stopped = workProcessor.stopForegroundWork( this.workSpecId );
                } else if( !enqueued ) {
                    // Only a RUNNING state is reset; any other stored state is left as it is
                    // before stopWork.
                    if( workSpecDao.getState( this.workSpecId ) == WorkStatus.WorkState.RUNNING ) {
                        workSpecDao.setState( WorkStatus.WorkState.ENQUEUED, this.workSpecId );
                    }
                    stopped = workProcessor.stopWork( this.workSpecId );
                } else {
                    stopped = workProcessor.stopWork( this.workSpecId );
                }

                Logger.clear();
                Boolean.valueOf(stopped);
                transaction.setSuccessful();
            } finally {
                workDatabase.endTransaction();
            }
        }
    }

    public StopWorkRunnable() {
    }

    /**
     * Returns false on every path: a non-null context with an error returns directly, and every
     * other combination throws a NullPointerException that the catch turns into false.
     */
    public static boolean isValid(Context context, Throwable error) {
        try {
            if (context != null) {
                if (error != null) {
                    return false;
                } else {
                    throw new NullPointerException("null reference");
                }
            } else {
                throw (new NullPointerException("null reference"));
            }
        } catch (Exception e) {
            return false;
        }
    }

    public static final class Ids {
        public static final int ONE = 1;
        public static final int TWO = 2;
        public static final int EIGHT = 8;
        public static final int FOUR = 4;
        public static final int SIX = 6;
        public static final int FIVE = 5;
        public static final int SEVEN = 7;
        public static final int TEN = 10;
        public static final int NINE = 9;
        public static final int THREE = 3;
        public static final int ZERO = 0;
        public static final int[] ATTRS = new int[]{16842948, 16842993, 2130968876, 2130968877, 2130968878, 2130968879, 2130968880, 2130968962, 2130969132, 2130969172, 2130969197};
    }

    public static final class HexEncoder implements ValueEncoder {
        private static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        EntryCache.Key key;
        private ValueStore value;

        public HexEncoder(EntryCache.Key key, ValueStore value) {
            this.key = key;
            this.value = value;
        }

        public HexEncoder() {
        }

        /**
         * Writes two chars per byte, high nibble first; masking with 255 drops sign extension, so
         * byte -85 becomes 171 and yields "ab". An empty array gives an empty string.
         */
        public static String toHex(byte[] bytes) {
            int index = bytes.length;
            int pos = 0;
            char[] chars = new char[index << 1];

            for(index = 0; index < bytes.length; ++index) {
                int b = bytes[index] & 255;
                int next = pos + 1;
                chars[pos] = HEX_DIGITS[b >>> 4];
                pos = next + 1;
                chars[next] = HEX_DIGITS[b & 15];
            }

            return new String(chars);
        }
    }
}
