/*
 * Plain serializable holder for a device id, a messages_pcn key and three refresh tokens, with no
 * behavior of its own.
 */
package app.ui;

import java.io.Serializable;

public final class FingerprintRecord
implements Serializable {
    private static final long serialVersionUID = -5273008303255369373L;
    public String deviceId;
    public String messagesPcn;
    public String refreshToken;
    public String singleSsoRefreshToken;
    public String thirdPartyRefreshToken;

    public FingerprintRecord() {
    }

}
