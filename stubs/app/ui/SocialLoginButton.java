// Stand-in for the social sign-in SDK's login button: a button that starts a sign-in and reports
// to its callback. No social account can be signed in on this device, so a sign-in ends cancelled.
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.facebook.FacebookCallback;

public class SocialLoginButton extends Button {
    public SocialLoginButton(Context context) {
        super(context);
    }

    public SocialLoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Signs in asking for the read permissions, shown over the root view. */
    public void requestPermissions(View root, FacebookCallback<Object> callback) {
        callback.onCancel();
    }

    /** Signs in with the screen's callback registry (session). */
    public void write(Object session, FacebookCallback<Object> callback) {
        callback.onCancel();
    }
}
