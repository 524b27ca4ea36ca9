// Stand-in for the bundled app-events library's logged event: its JSON, whether it was logged
// implicitly, and a checksum of the JSON, so that an event altered later is seen as invalid.
package app;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class AppEvent {
    public JSONObject json;
    public boolean implicit;
    private String checksum;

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
