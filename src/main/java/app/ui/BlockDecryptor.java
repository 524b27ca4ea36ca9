package app.ui;

public final class BlockDecryptor {
    /** Decrypts a two-char block in place over 16 rounds, using four key chars. */
    public static void decrypt(char[] cArr, char c, char c2, char c3, char c4) {
        char c5 = '\ue370';
        for (int i = 0; i < 16; i++) {
            // The second char changes first because the first char's update reads its new value;
            // char arithmetic wraps mod 65536.
            cArr[1] -= (cArr[0] + c5) ^ ((cArr[0] << 4) + c3) ^ ((cArr[0] >>> 5) + c4);
            char c6 = cArr[0];
            int i2 = (cArr[1] + c5) ^ ((cArr[1] << 4) + c);
            cArr[0] = (char) (c6 - (((cArr[1] >>> 5) + c2) ^ i2));
            c5 -= 40503;
        }
    }
}
