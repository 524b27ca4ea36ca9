// Stand-in for the bundled app-events library's logged event: its JSON, whether it was logged
// implicitly, and a checksum of the JSON taken when it was made, so that an event altered later is
// seen as invalid.
package app;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class AppEvent {
    public final JSONObject json;
    public final boolean implicit;
    private final String checksum;

    public AppEvent(JSONObject json, boolean implicit) {
        this.json = json;
        this.implicit = implicit;
        this.checksum = checksum(json.toString());
    }

    public boolean isValid() {
        return checksum != null && checksum.equals(checksum(json.toString()));
    }

    private static String checksum(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
