/*
 * Decrypts a wrapped stream in 8-byte blocks: fillBlock reads one whole block, decryptBlock packs
 * it into two big-endian ints for BlockEngine.processBlock with a key schedule built once in the
 * constructor, and the read methods then hand out the result byte by byte. In mode 2 each
 * decrypted block is also XORed with the previous ciphertext block, starting from the IV. One byte
 * of lookahead tells fillBlock which block is last, and the final byte of that block gives how
 * many padding bytes to drop.
 */
package app.ui;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class DecryptingInputStream extends FilterInputStream {
    private final int passes;
    private int[] cipherBuffer;
    private KeySchedule schedule;
    private int mode;
    private byte[] block;
    private int blockPos;
    private int blockLen;
    /**
     * Lookahead byte: Integer.MAX_VALUE means nothing has been read yet, and a negative value
     * means the wrapped stream has ended.
     */
    private int nextByte;
    private byte[] previousBlock;
    private byte[] savedBlock;

    public DecryptingInputStream(InputStream in, int[] key128, byte[] ivOrNonce, int passes, boolean useCtr, int mode) {
        super(in);
        this.nextByte = Integer.MAX_VALUE;
        // For example, passes 20 becomes 16 and passes 1 becomes 3.
        this.passes = Math.min(16, Math.max(3, passes));
        this.block = new byte[8];
        this.previousBlock = new byte[8];
        this.savedBlock = new byte[8];
        this.cipherBuffer = new int[2];
        // Starting at 8 makes the first fillBlock call read a fresh block.
        this.blockPos = 8;
        this.blockLen = 8;
        this.mode = mode;

        if (mode == 2) {
            System.arraycopy(ivOrNonce, 0, this.previousBlock, 0, 8);
        }

        this.schedule = new KeySchedule(key128, this.passes, true);
    }

    @Override
    public int read() throws IOException {
        fillBlock();
        if (blockPos >= blockLen) return -1;
        return block[blockPos++] & 0x00ff;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int p = off;
        while (p < off + len) {
            fillBlock();
            if (blockPos >= blockLen) {
                if (p == off) return -1;
                // Equals p - off, the bytes copied before the data ran out: off 0 and len 10 with
                // 6 bytes left returns 6.
                return len - (off + len - p);
            }
            b[p++] = block[blockPos++];
        }
        return len;
    }

    @Override
    public long skip(long n) throws IOException {
        long remaining = n;
        while (remaining > 0 && read() != -1) remaining--;
        return n - remaining;
    }

    @Override
    public int available() throws IOException {
        fillBlock();
        return blockLen - blockPos;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    private void decryptBlock() {
        // Mode 2 chains each block with the previous ciphertext block
        if (this.mode == 2) {
            System.arraycopy(this.block, 0, this.savedBlock, 0, this.block.length); // store ciphertext
        }

        // ~0x00ffffff is 0xff000000 and the masked parts never overlap, so each sum works as a
        // bitwise OR of the four bytes.
        BlockEngine.processBlock(((block[0] << 24 & ~0x00ffffff) +
                        (block[1] << 16 & 0x00ff0000) +
                        (block[2] << 8 & 0x0000ff00) +
                        (block[3] & 0x000000ff)),
                ((block[4] << 24 & ~0x00ffffff) +
                        (block[5] << 16 & 0x00ff0000) +
                        (block[6] << 8 & 0x0000ff00) +
                        (block[7] & 0x000000ff)),
                false, this.passes, this.schedule.roundKeys, this.schedule.keyTable, this.cipherBuffer);

        int n1 = this.cipherBuffer[0];
        int n2 = this.cipherBuffer[1];

        this.block[0] = (byte) (n1 >> 24);
        this.block[1] = (byte) (n1 >> 16);
        this.block[2] = (byte) (n1 >> 8);
        this.block[3] = (byte) n1;

        this.block[4] = (byte) (n2 >> 24);
        this.block[5] = (byte) (n2 >> 16);
        this.block[6] = (byte) (n2 >> 8);
        this.block[7] = (byte) n2;

        if (this.mode == 2) {
            for (int i = 0; i < 8; i++) {
                this.block[i] = (byte) (this.block[i] ^ this.previousBlock[i]);
            }
            // The saved ciphertext becomes the chaining value for the next block, so blocks have
            // to be decrypted strictly in stream order.
            System.arraycopy(this.savedBlock, 0, this.previousBlock, 0, this.savedBlock.length);
        }
    }

    private int fillBlock() throws IOException {
        if (nextByte == Integer.MAX_VALUE) {
            nextByte = in.read();
        }
        if (blockPos == 8) {
            block[0] = (byte) nextByte;
            // With an empty input this raises IllegalStateException.
            if (nextByte < 0) throw new IllegalStateException("unexpected block size");
            int p = 1;
            // read may return fewer bytes than asked for, so this loops until the block is full or
            // read returns 0 or -1.
            while (p < 8) {
                int n = in.read(block, p, 8 - p);
                if (n > 0) p += n;
                else break;
            }
            if (p < 8) throw new IllegalStateException("unexpected block size");

            decryptBlock();

            nextByte = in.read();
            blockPos = 0;
            // The last byte of the final block holds the padding length
            if (nextByte < 0) {
                // Example: a final block ending in 3 keeps 5 bytes, and one ending in 8 keeps
                // none.
                int padding = block[7] & 0x000000ff;
                if (padding > 8) throw new IllegalStateException("invalid padding");
                blockLen = 8 - padding;
            } else {
                blockLen = 8;
            }
        }
        return blockLen;
    }
}
