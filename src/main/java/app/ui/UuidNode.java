/*
 * Computes one random 64-bit value at class load, used as the low half of each generated UUID.
 */
package app.ui;

import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;

public final class UuidNode {
    private static long node;
    private static String nodeString = null;

    // Random node bits with a random clock sequence in the upper bits.
    static {
        new AtomicLong(Long.MIN_VALUE);
        nodeString = null;
        node = Long.MIN_VALUE;
        Random random = new Random();
        if (nodeString != null) {
            node |= Long.parseLong(nodeString, 16);
        } else {
            byte[] bArr = new byte[4];
            new Random().nextBytes(bArr);
            // Masks keep 8 bits per byte and drop the sign extension of negative bytes, so the
            // four bytes fill bits 0–31.
            node |= (((long) bArr[0]) << 24) & 4278190080L;
            node |= (((long) bArr[1]) << 16) & 16711680;
            node |= (((long) bArr[2]) << 8) & 65280;
            node |= ((long) bArr[3]) & 255;
        }
        // The clock sequence, below 16383, fills bits 48–61; together with the sign bit from
        // Long.MIN_VALUE, this sets the variant bits to 10.
        node |= ((long) (random.nextDouble() * 16383.0d)) << 48;
    }

    static long getNode() {
        return node;
    }
}
