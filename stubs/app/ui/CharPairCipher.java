package app.ui;

/**
 * Stand-in for the code's own two-character string decoder. Its keys are not in the project and
 * no decoder is rebuilt: the block is left as handed in.
 */
final class CharPairCipher {
    private CharPairCipher() {
    }

    static void decode(char[] block, char keyD, char keyC, char keyA, char keyB) {
    }
}
