// Stand-in for the bundled social-network SDK's callback manager (short name setHelperTextColor):
// hands an activity result on to the SDK's callbacks (read).
package app.ui;

import android.content.Intent;

public interface setHelperTextColor {
    boolean read(int requestCode, int resultCode, Intent data);
}
