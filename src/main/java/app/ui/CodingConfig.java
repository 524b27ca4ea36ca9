package app.ui;

/**
 * Mutable holder for coding settings; starts at version 0 in numeric mode.
 */
public final class CodingConfig {
    /**
     * The encoding modes.
     */
    public enum Encoding {
        /**
         * Numeric mode.
         */
        NUMERIC,
        /**
         * Alphanumeric mode.
         */
        ALPHA,
        /**
         * ISO/IEC 646 mode.
         */
        ISO_IEC_646
    }

    public int version = 0;

    /**
     * The current encoding mode.
     */
    public Encoding encoding = Encoding.NUMERIC;
}
