// Beacon library stand-in (bundled under a short name): one identifier of a beacon, a UUID or a
// number, parsed from its text.
package app.ui;

import java.util.UUID;

public final class BeaconIdentifier {
    private final String text;

    private BeaconIdentifier(String text) {
        this.text = text;
    }

    /** A UUID (with or without dashes) or a decimal or 0x-prefixed number; anything else throws. */
    public static BeaconIdentifier parse(String text) {
        if (text.matches("(?i)[0-9a-f]{8}-?[0-9a-f]{4}-?[0-9a-f]{4}-?[0-9a-f]{4}-?[0-9a-f]{12}")) {
            return new BeaconIdentifier(text.replace("-", "").toLowerCase());
        }
        if (text.matches("(?i)0x[0-9a-f]+")) {
            return new BeaconIdentifier(String.valueOf(Long.parseLong(text.substring(2), 16)));
        }
        return new BeaconIdentifier(String.valueOf(Long.parseLong(text)));
    }

    public UUID toUuid() {
        return UUID.fromString(text.replaceFirst("(.{8})(.{4})(.{4})(.{4})(.{12})", "$1-$2-$3-$4-$5"));
    }

    public String value() {
        return text;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BeaconIdentifier && ((BeaconIdentifier) o).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }
}
