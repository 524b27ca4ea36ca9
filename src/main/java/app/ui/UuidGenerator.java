/*
 * Builds version 1 UUIDs from a strictly increasing clock value, paired with the process-wide
 * value from UuidNode.
 */
package app.ui;

import java.util.UUID;

public final class UuidGenerator {
    private static long lastTimestamp = Long.MIN_VALUE;

    // Returns a strictly increasing timestamp, even when the clock does not advance.
    private static long nextTimestamp(long j) {
        long j2;
        synchronized (UuidGenerator.class) {
            long j3 = lastTimestamp;
            // For example, two calls in one millisecond both pass T, and the second call gets T+1.
            if (j <= j3) {
                j2 = j3 + 1;
                lastTimestamp = j2;
            } else {
                lastTimestamp = j;
                j2 = j;
            }
        }
        return j2;
    }

    // Time-based (version 1) UUID: 100 ns intervals since 1582-10-15.
    public static UUID generate() {
        long currentTimeMillis = (System.currentTimeMillis() * 10000) + 122192928000000000L;
        currentTimeMillis = nextTimestamp(currentTimeMillis);
        // The low 32 timestamp bits move to the top, bits 32–47 move to bits 16–31, and 4096 sets
        // version 1; the next step ORs in the top 16 bits.
        long j = ((currentTimeMillis << 32) | 4096) | ((currentTimeMillis & 281470681743360L) >>> 16);
        return new UUID(j | ((currentTimeMillis & -281474976710656L) >>> 48), UuidNode.getNode());
    }
}
