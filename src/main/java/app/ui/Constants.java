package app.ui;

public final class Constants {

    /**
     * Has no fields or methods; this constructor only forwards to the private one.
     */
    public Constants() {
        this((byte) 0);
    }

    private Constants(byte b) {

    }
}
