/*
 * Verifies a file whose path comes from the given Context by checksumming fixed-size records read
 * from it, and returns a SpanRange whose second value encodes the outcome. Every method name and
 * file mode used in the reflective calls is produced by decodeName or decodeBlock. Each reflective
 * failure passes through unwrap, so the outer handler sees the underlying exception. check reads a
 * record relative to the file's end and moves to a position taken from it. It then walks a counted
 * series of entries, comparing CRC32 values against fixed constants and checking the order of an
 * int field across entries.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Process;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;

public final class IntegrityChecker extends IntegrityCheckerChecks {

    // Key material for the string decoders
    private static int keyTable[] = {};
    /**
     * The four key chars go to CharPairCipher.decode in the order keyD, keyC, keyA, keyB for every
     * pair decodeName handles.
     */
    private static char keyA = '\u0d89';
    private static char keyB = '\u30c0';
    private static char keyC = '\u5f19';
    private static char keyD = '\u6932';

    // Counters updated by the decoders; the decoded results do not depend on them
    private static int unused1 = 1;
    private static int unused2;

    /**
     * Decodes a string two chars at a time; the first decoded char holds the length.
     */
    private static String decodeName(String encoded) {
        unused1 = (unused2 + 9) % 128;
        
        char[] input = encoded.toCharArray();
        char[] decoded = new char[input.length];
        char[] block = new char[2];
        
        // Each pass consumes two chars, so the input length is assumed to be even; decoded has the
        // same length as the input.
        for (int offset = 0; offset < input.length; offset += 2) {
            block[0] = input[offset];
            block[1] = input[offset + 1];
            
            // CharPairCipher.decode rewrites the two-char block in place, and the result is copied
            // back to the same offsets.
            CharPairCipher.decode(block, keyD, keyC, keyA, keyB);
            
            decoded[offset] = block[0];
            decoded[offset + 1] = block[1];
            
            unused2 = (unused1 + 79) % 128;
        }
        
        // The first decoded char is the payload length, so the result is decoded[1..len]; e.g. six
        // decoded chars with decoded[0] equal to 4 yield chars 1 through 4.
        int len = decoded[0];
        return new String(decoded, 1, len);
    }

    /**
     * Decodes a string of the given length from three blocks of two ints each,
     * using a 16-round network over the key table and substitution tables.
     */
    private static String decodeBlock(int[] data, int len) {
        unused2 = (unused1 + 37) % 128;
        
        // Each of the three blocks is two ints split into four 16-bit chars, so output holds 3 x 4
        // = 12 chars.
        char[] block = new char[4];
        char[] output = new char[12];
        // Cloning lets KeySchedule.advance change a private copy while keyTable keeps its values
        // for later calls.
        int[] keys = keyTable.clone();
        
        for (int offset = 0; offset < 6; offset += 2) {
            block[0] = (char)(data[offset] >> 16);
            block[1] = (char)data[offset];
            block[2] = (char)(data[offset + 1] >> 16);
            block[3] = (char)data[offset + 1];

            // Char promotion keeps each 16-bit part unsigned, so each half rebuilds its int
            // exactly.
            int subkey = (block[0] << 16) + block[1];
            int right = (block[2] << 16) + block[3];
            
            // The schedule advances before and after each block, so every block is decoded with a
            // different key state and blocks must be handled in order.
            KeySchedule.advance(keys);

            for (int round = 0; round < 16; round++) {
                int k = subkey ^ keys[round];
                SubstitutionBoxes boxes = SubstitutionBoxes.INSTANCE;
                // Each round splits k into four bytes that index the four tables; Java precedence
                // gives (((t0 + t1) ^ t2) + t3) ^ right.
                subkey = (boxes.tables[0][k >>> 24] + 
                     boxes.tables[1][k >>> 16 & 0xff] ^ 
                     boxes.tables[2][k >>> 8 & 0xff]) + 
                    boxes.tables[3][k & 0xff] ^ right;
                // The halves swap each round: the old mixed value becomes the new right half.
                right = k;
            }

            // The 16 rounds use keys[0] to keys[15], and keys[16] and keys[17] whiten the two
            // halves afterwards.
            int finalKey = keys[16] ^ subkey;
            int xorKey = keys[17] ^ right;

            // The halves are written back swapped, with the whitened right half first.
            block[0] = (char)(xorKey >>> 16);
            block[1] = (char)xorKey;
            block[2] = (char)(finalKey >>> 16);
            block[3] = (char)finalKey;

            KeySchedule.advance(keys);
            // offset steps through 0, 2 and 4, so offset << 1 places the blocks at output indices
            // 0, 4 and 8.
            output[offset << 1] = block[0];
            output[(offset << 1) + 1] = block[1];
            output[(offset << 1) + 2] = block[2];
            output[(offset << 1) + 3] = block[3];
        }
        
        // Only the first len chars are kept, so len can be at most 12.
        String str = new String(output, 0, len);
        unused2 = (unused1 + 11) % 128;
        return str;
    }

    /**
     * Returns the cause of a failed reflective call, or the failure itself when it has none.
     */
    private static Throwable unwrap(Throwable error) {
        // Reflective invoke wraps the target's exception, so the cause is returned to give the
        // outer catch in check the real exception and its stack trace.
        Throwable cause = error.getCause();
        return cause != null ? cause : error;
    }

    /**
     * Runs the integrity checks. The returned range holds inShortArr twice when
     * every check passes and a differing second value otherwise.
     */
    public static SpanRange check(Context ctx, int inShortArr) {
        // The same decoded class name is reused for every reflective call on the open file.
        String inMethodAssertions;
        
        inMethodAssertions = decodeName("");
        
        try {
            String path;
            try {
                // The path is the String result of a no-argument method invoked reflectively on
                // ctx.
                path = (String) Class.forName(decodeName("")).getMethod(decodeName("")).invoke(ctx);
            } catch (Throwable error) {
                throw unwrap(error);
            }
            // A failure here or in any later step falls through to the outer catch, which turns it
            // into a stack-derived code.
            RandomAccessFile in = new RandomAccessFile(path, decodeName(""));

            try {
                long offset;
                try {
                    // The target is 22 bytes before the end of the file, so a shorter file gives a
                    // negative offset.
                    offset = ((Long) Class.forName(inMethodAssertions).getMethod(decodeName("")).invoke(in)).longValue() - 22L;
                } catch (Throwable error) {
                    throw unwrap(error);
                }

                try {
                    Class.forName(inMethodAssertions).getMethod(decodeName(""), long.class).invoke(in, offset);
                } catch (Throwable error) {
                    throw unwrap(error);
                }

                // One CRC32 and one 8-byte buffer are reused: the checksum is reset before each
                // entry's 8 bytes and then extended with that entry's variable-length bytes.
                CRC32 crc32 = new CRC32();
                byte buff[] = new byte[8];

                try {
                    int blue = -Color.blue(0);
                    // The decoded length comes from platform values: Color.blue(0) is 0, so blue
                    // is 0 and (0 ^ 9) + ((0 & 9) << 1) = 9.
                    Class.forName(inMethodAssertions).getMethod(decodeBlock(new int[] {}, (blue ^ 9) + ((blue & 9) << 1)), byte[].class).invoke(in, buff);
                } catch (Throwable error) {
                    throw unwrap(error);
                }
                crc32.update(buff);
                long crc32Sig = crc32.getValue();
                
                if(crc32Sig != 2844092735L) {
                    // Every failure pairs inShortArr with inShortArr XOR a code, since (a | n) &
                    // ~(a & n) equals a ^ n; with inShortArr = 12 and code 1 the pair is (12, 13).
                    return new SpanRange(inShortArr, (inShortArr | 1) & ~(inShortArr & 1));
                }

                int tmpMethodAssertions;
                try {
                    float maxVolume = AudioTrack.getMaxVolume();
                    int volumeSign = -(-(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                    // With a positive max volume, volumeSign is 1 and ((1 | 8) << 1) - (1 ^ 8) =
                    // 18 - 9 = 9. The Short result is byte-swapped and sign-extended to give the
                    // entry count.
                    tmpMethodAssertions = Short.reverseBytes(((Short)Class.forName(inMethodAssertions).getMethod(decodeBlock(new int[] {}, ((volumeSign | 8) << 1) - (volumeSign ^ 8))).invoke(in)).shortValue());
                } catch (Throwable error) {
                    throw unwrap(error);
                }

                try {
                    Class.forName(inMethodAssertions).getMethod(decodeName(""), int.class).invoke(in, 6);
                } catch (Throwable error) {
                    throw unwrap(error);
                }
                long tmpFilesLength;
                try {
                    // The byte-swapped int is sign-extended into a long and passed to the
                    // following long-argument call.
                    tmpFilesLength = Integer.reverseBytes(((Integer)Class.forName(inMethodAssertions).getMethod(decodeName("")).invoke(in)).intValue());
                } catch (Throwable error) {
                    throw unwrap(error);
                }
                try {
                    Class.forName(inMethodAssertions).getMethod(decodeName(""), long.class).invoke(in, tmpFilesLength);
                } catch (Throwable error) {
                    throw unwrap(error);
                }
                // -1 means no reference value has been taken yet. A count of zero, or a swapped
                // short of 0x8000 or above (which is negative), skips the loop and goes straight
                // to the success return.
                int tempFp = -1;

                // One pass per counted entry
                while(tmpMethodAssertions-- > 0)
                {
                    long magic = 0;
                    
                    try {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int frictionSign = -(scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        // With a positive scroll friction, frictionSign is -1 and ((-1 | 10) << 1)
                        // - (-1 ^ 10) = -2 + 11 = 9.
                        Class.forName(inMethodAssertions).getMethod(decodeBlock(new int[] {}, ((frictionSign | 0xa) << 1) - (frictionSign ^ 0xa)), byte[].class).invoke(in, buff);
                    } catch (Throwable error) {
                        throw unwrap(error);
                    }
                    // Resetting here makes each entry's checksum cover only its own 8 bytes and
                    // then its own bff.
                    crc32.reset();
                    crc32.update(buff);

                    magic = crc32.getValue();
                    if(magic != 1388741895L)
                    {
                        return new SpanRange(inShortArr, (inShortArr | 2) & ~(inShortArr & 2));
                    }

                    try {
                        Class.forName(inMethodAssertions).getMethod(decodeName(""), int.class).invoke(in, 20);
                    } catch (Throwable error) {
                        throw unwrap(error);
                    }

                    int tempFln;
                    try {
                        // tempFln sets the size of bff; the decoded length is 9 - (Process.myTid()
                        // >> 22), which is 9 when the thread id is below 2^22.
                        tempFln = Short.reverseBytes(((Short)Class.forName(inMethodAssertions).getMethod(decodeBlock(new int[] {}, 9 - (Process.myTid() >> 22))).invoke(in)).shortValue());
                    } catch (Throwable error) {
                        throw unwrap(error);
                    }
                    byte[] bff = new byte[tempFln];

                    try {
                        Class.forName(inMethodAssertions).getMethod(decodeName(""), int.class).invoke(in, 12);
                    } catch (Throwable error) {
                        throw unwrap(error);
                    }
                    int tmpLocMethod;
                    try {
                        tmpLocMethod = Integer.reverseBytes(((Integer)Class.forName(inMethodAssertions).getMethod(decodeName("")).invoke(in)).intValue());
                    } catch (Throwable error) {
                        throw unwrap(error);
                    }

                    try {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        int packedSign = -(-(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                        // When getPackedPositionForGroup(0) is 0, packedSign is 0 and the length
                        // is (0 ^ 9) + 0 = 9.
                        Class.forName(inMethodAssertions).getMethod(decodeBlock(new int[] {}, (packedSign ^ 9) + ((packedSign & 9) << 1)), byte[].class).invoke(in, bff);
                    } catch (Throwable error) {
                        throw unwrap(error);
                    }

                    // crc32 continues from the 8 bytes read earlier, so magic covers both those
                    // bytes and bff.
                    crc32.update(bff);
                    magic = crc32.getValue();
                    
                    // The first entry must match one checksum; later entries are compared against its value
                    if(tempFp < 0)
                    {
                        if(magic != 3286905046L)
                        {
                            return new SpanRange(inShortArr, (inShortArr | 3) & ~(inShortArr & 3));
                        }
                        // A first entry with a negative int leaves tempFp at -1, so the next entry
                        // is again checked as the first.
                        tempFp = tmpLocMethod;
                    }
                    else
                    {
                        // An entry with one of the three listed checksums needs an int of at least
                        // tempFp (code 5). Any other entry needs an int from 0 to tempFp (codes 6
                        // and 7); e.g. with tempFp 100, an int of 150 returns code 7.
                        if((magic != 2305745111L) && (magic != 4254087999L) && (magic != 3845907709L))
                        {
                            if(tmpLocMethod < 0)
                            {
                                return new SpanRange(inShortArr, (inShortArr | 6) & ~(inShortArr & 6));
                            }

                            if(tmpLocMethod > tempFp)
                            {
                                return new SpanRange(inShortArr, (inShortArr | 7) & ~(inShortArr & 7));
                            }
                        }
                        else if(tmpLocMethod < tempFp)
                        {
                            return new SpanRange(inShortArr, (inShortArr | 5) & ~(inShortArr & 5));
                        }
                    }
                }

                // All checks passed - return success range
                return new SpanRange(inShortArr, inShortArr);
            } finally {
                // Always close the file handle
                try {
                    // This close runs even after a return inside the try, and its IOException is
                    // dropped so it cannot replace the result.
                    in.close();
                } catch (IOException nullError) {}
            }
        } catch (Throwable error) {
            // Any Throwable ends here, whether from reflection, I/O, a cast or a negative array
            // size.
            StackTraceElement[] arrEl = error.getStackTrace();
            int c = 0;
            if(arrEl != null && arrEl.length > 0 )
            {
                c = error.getStackTrace()[0].getLineNumber();
            }
            // The code is the top frame's getLineNumber value, or 0 when there are no frames, plus
            // 8; e.g. 40 gives 48, returned as inShortArr ^ 48.
            c = c + 3 + 5;

            // The second value is derived from the line that failed
            return new SpanRange(inShortArr, (inShortArr | c) & ~(inShortArr & c));
        }
    }
}
