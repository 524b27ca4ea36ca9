package app.ui;

import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Drains a stream line by line into a buffer and appends the same decoded suffix to every line
 * read.
 */
final class LineReaderThread extends Thread {
    private final BufferedReader reader;
    private final StringBuilder buffer;
    private static int keyA = -370738468;
    private static int index = 1;
    private static int counter;
    private static short[] shortKeys;
    private static int keyB = -477720331;
    private static int keyC = 53;
    private static byte[] byteKeys = {-52};

    public LineReaderThread(InputStream input) {
        this.reader = new BufferedReader(new InputStreamReader(input));
        this.buffer = new StringBuilder();
    }

    /**
     * Returns a snapshot of the text gathered so far. The counter updates around it never change
     * the result.
     */
    public final String getContent() {
        int step = counter + 60 - 1;
        index = step % 128;
        if (step % 2 == 0) { }
        String string = this.buffer.toString();
        int next = index + 73;
        counter = next % 128;
        int parity = next % 2;
        return string;
    }

    @Override
    public final void run() {
        while (true) {
            lineRead: {
                try {
                    // A null line means the stream ended. The reader is then closed and the thread
                    // finishes.
                    String line = this.reader.readLine();
                    if (line != null) {
                        StringBuilder buffer = this.buffer;
                        StringBuilder sb = new StringBuilder().append(line);
                        // Every argument comes from a platform call on constant input, so each
                        // line gets an identical suffix.
                        int charBase = 370738478 - ~-ExpandableListView.getPackedPositionGroup(0L) - 1;
                        int maskBase = -View.MeasureSpec.getSize(0);
                        int lengthBase = -(-(ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        int shiftBase = -Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L);
                        int offsetBase = -Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L);
                        buffer.append(sb.append(decode(charBase,
                                (byte) (maskBase - 72),
                                lengthBase - 54,
                                (short) (shiftBase + 44),
                                offsetBase + 477720331)).toString());
                        break lineRead;
                    }
                    this.reader.close();
                } catch (IOException e) {
                    // A read or close failure ends the thread quietly. Lines already read stay in
                    // the buffer.
                    return;
                }
                int step = index + 17;
                counter = step % 128;
                int parity = step % 2;
                return;
            }
            int step = index + 106 - 1;
            counter = step % 128;
            int parity = step % 2;
        }
    }

    // Decodes a string from the key tables, reading them backwards from the given offset.
    private static String decode(int charBase, byte mask, int lengthBase, short shift, int offset) {
        StringBuilder sb = new StringBuilder();
        // A computed length of -1 means the real length is read from the table entry at keyB +
        // offset.
        int length = lengthBase + keyC;
        boolean fromTable;
        if (length == -1) {
            int step = counter + 87;
            index = step % 128;
            if (step % 2 == 0) { }
            fromTable = true;
        } else {
            fromTable = false;
        }
        if (fromTable) {
            int step = counter + 83;
            index = step % 128;
            // The byte table takes precedence. The short table is used only when byteKeys is null.
            if (byteKeys != null) {
                length = (byte) (byteKeys[keyB + offset] + keyC);
            } else {
                length = (short) (shortKeys[keyB + offset] + keyC);
            }
        }
        // A zero or negative length yields an empty string.
        if (length > 0) {
            // Table entries are read from the highest position down. When the length came from the
            // table, the characters sit just above that entry.
            int position = offset + length - 2 + keyB;
            int extra;
            if (fromTable) {
                int step = index + 3;
                counter = step % 128;
                int parity = step % 2;
                extra = 1;
            } else {
                extra = 0;
            }
            position += extra;
            // The first character is fixed by charBase. Each later one adds a masked table delta
            // to the previous character, wrapping modulo 65536.
            char c = (char) (charBase + keyA);
            sb.append(c);
            for (int n = 1; n < length; n++) {
                if (byteKeys != null) {
                    c += (byte) (byteKeys[position] + shift) ^ mask;
                } else {
                    c += (short) (shortKeys[position] + shift) ^ mask;
                    int step = index + 111;
                    counter = step % 128;
                    int parity = step % 2;
                }
                position--;
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
