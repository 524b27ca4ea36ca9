package app.ui;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;
import java.util.zip.ZipException;

/**
 * Computes the CRC-32 of the central directory of a zip file.
 *
 */
final class ZipCrc {

    /**
     * END OF CENTRAL DIRECTORY SIGNATURE 4 bytes  (0x06054b50)
     */
    static final int END_OF_CENTRAL_DIRECTORY_SIGNATURE = 0x06054b50;

    /**
     * Computes the CRC-32 of the central directory of a zip file.
     */
    static long computeCrc(File file) {
        try {


            // Closed in the finally block, so the file is released even when parsing throws.
            RandomAccessFile in = new RandomAccessFile(file, "r");

            try {
                EndOfCentralDirectory endRecord = findEndOfCentralDirectory(in);
                return computeCrc(in, endRecord);
            } finally {
                in.close();
            }

        } catch (IOException e) {
            // the IOException is rethrown without being declared
            throw sneakyThrow(e);
        }
    }

    /**
     * Finds the End Of Central Directory record and returns the size and offset
     * of the central directory.
     */
    private static EndOfCentralDirectory findEndOfCentralDirectory(RandomAccessFile in)
            throws IOException {

        // The end record is at least 22 bytes long, so the search starts 22 bytes before the end.
        long offset = in.length() - 22;

        if (offset < 0) {
            throw new ZipException("File too short to be a zip file: " + in.length());
        }

        // A comment of up to 65535 bytes may follow the record, so the search goes back about 64
        // KiB but never before the file start.
        final long stopSearching = Math.max(0L, offset - 65536L);
        long startOfEndOfDirectory = -1;
        while (offset >= stopSearching) {
            in.seek(offset);
            // Zip fields are little-endian, while readInt reads big-endian, hence the byte
            // reversal.
            int currentSignature = Integer.reverseBytes(in.readInt());

            if (currentSignature == END_OF_CENTRAL_DIRECTORY_SIGNATURE) {
                startOfEndOfDirectory = offset;
                break;
            }

            offset--;
        }

        if (startOfEndOfDirectory == -1) {
            throw new ZipException("End Of Central Directory signature not found");
        }

        // skip disk number
        in.skipBytes(2);

        // skip start disk
        in.skipBytes(2);

        // skip number of records in central directory on this disk
        in.skipBytes(2);

        // skip total number of records in central directory
        in.skipBytes(2);

        // After the four skips, the position is 12 bytes into the record, at the size and then the
        // offset; both are masked to unsigned 32-bit values.
        EndOfCentralDirectory endRecord = new EndOfCentralDirectory();

        // size of central directory
        endRecord.size = Integer.reverseBytes(in.readInt()) & 0xFFFFFFFFL;

        // offset to start of central directory
        endRecord.centralDirectoryOffset = Integer.reverseBytes(in.readInt()) & 0xFFFFFFFFL;
        return endRecord;
    }

    /**
     * Caulcuates the CRC-32 of the central directory record by reading data into
     * the CRC32 function.
     */
    private static long computeCrc(RandomAccessFile in, EndOfCentralDirectory endOfCentralDirectory)
            throws IOException {

        CRC32 crc = new CRC32();

        long sizeOfCentralDirectory = endOfCentralDirectory.size;

        // The offset is used exactly as read from the end record.
        in.seek(endOfCentralDirectory.centralDirectoryOffset);

        // first block can be read up to buffer size or less if less than buffer
        // size is left
        int bytesToRead = (int) Math.min(16384L, sizeOfCentralDirectory);
        // Reads in chunks of at most 16 KiB and never past the recorded directory size; the loop
        // also ends if the file ends first.
        byte[] buffer = new byte[16384];
        int bytesRead = in.read(buffer, 0, bytesToRead);
        while (bytesRead != -1) {
            crc.update(buffer, 0, bytesRead);
            sizeOfCentralDirectory -= bytesRead;
            // A zero size still does one zero-byte read, then stops here.
            if (sizeOfCentralDirectory == 0) {
                break;
            }
            bytesToRead = (int) Math.min(16384L, sizeOfCentralDirectory);
            bytesRead = in.read(buffer, 0, bytesToRead);
        }

        return crc.getValue();
    }

    /**
     * Generic erasure lets a checked exception pass undeclared; the return type lets callers write
     * "throw sneakyThrow(e)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Both fields hold unsigned 32-bit values widened to long.
     */
    static class EndOfCentralDirectory {
        long size;
        long centralDirectoryOffset;
    }
}
