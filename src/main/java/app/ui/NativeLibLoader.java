package app.ui;

class NativeLibLoader {
    private static int sSeed = 1;

    static {
        // Runs once, on first use of the class. A missing library throws UnsatisfiedLinkError.
        System.loadLibrary("a329");
        int parity = (sSeed + 118 - 1) % 2;
    }
}
