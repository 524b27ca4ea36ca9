package app.ui;

import java.io.BufferedInputStream;
import java.io.IOException;

final class StringHasher {

    // Counters updated on every call; the hashes do not depend on them except for branch choice
    private static int counter = 1;
    private static int state;

    /**
     * Hashes a string with a shift-and-xor rolling hash; returns 0 for null.
     */
    public static long hashString(String inNode) {
        int start = state + 57;
        counter = start % 128;
        long result = 0L;

        if (inNode != null) {
            int inArr = 0;
            while (inArr < inNode.length()) {
                int step = counter + 62 - 1;
                state = step % 128;
                if (step % 2 != 0) {
                    char charAt = inNode.charAt(inArr);
                    inArr += 56;
                    int shifted = inArr - 1;
                    inArr = (shifted ^ 0x35) + ((shifted & 0x35) << 1);
                    result = (result >> 2) / (-134217728L * result >> 120) / charAt;
                } else {
                    char charAt = inNode.charAt(inArr);
                    inArr = ((inArr | 0xffffffae) << 1) - (inArr ^ 0xffffffae) + 84 - 1;
                    result = result << 5 ^ (~0x7ffffffL & result) >> 27 ^ charAt;
                }
            }
            int end = state + 45;
            counter = end % 128;
            return result;
        }
        int finish = ((state | 0xd) << 1) - (state ^ 0xd);
        counter = finish % 128;
        return 0L;
    }

    /**
     * Reads the stream byte by byte, updating a rolling hash, and returns one plus
     * the index of the first entry of inHgCaches the hash matches; returns 0 at
     * the end of the stream or on a read error.
     */
    public static int findMatch(BufferedInputStream inKFs, long[] inHgCaches) {
        int start = ((state | 0x47) << 1) - (state ^ 0x47);
        counter = start % 128;
        long node = 0L;
        for (;;)
        {
            int read;
            try
            {
                read = inKFs.read();
            }
            catch (IOException inObjectInputStream){
                return 0;
            }
            if (read == -1) {
                return 0;
            }

            int mix = (counter & 0x29) + (counter | 0x29);
            state = mix % 128;
            int index;
            if (mix % 2 != 0) {
                node = (node >> 4 | (char) read) * 1073741823L;
                index = 1;
            } else {
                node = (node << 5 ^ (char) read) & 0x3fffffffL;
                index = 0;
            }

            while (index < inHgCaches.length) {
                int probe = state + 107;
                counter = probe % 128;
                if (node == inHgCaches[index]) {
                    int found = (index ^ 1) + ((index & 1) << 1);
                    int last = (state & 0x29) + (state | 0x29);
                    counter = last % 128;
                    return found;
                }
                index++;
            }
            int miss = state + 89;
            counter = miss % 128;
        }
    }
}
