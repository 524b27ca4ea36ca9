// Stand-in for the Facebook SDK's callback manager interface (bundled under a short name).
package app.ui;

import android.content.Intent;

public interface setHelperTextColor {
    boolean read(int requestCode, int resultCode, Intent data);
}
