/*
 * Drives a fingerprint prompt's icon and text from the platform authentication callbacks and tells
 * an AuthStateListener when to retry or finish. Help and failure messages show a warning for 1.6
 * seconds, after which resetHintRunnable restores the hint. An error also posts this object's run,
 * which calls onRetry after 1.6 seconds. Success cancels any pending hint reset, shows the success
 * state and calls onSuccess after 1.3 seconds. Both delayed listener calls are skipped if the icon
 * view is no longer attached to a window.
 */
package app.ui;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

public final class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback implements Runnable {
  /**
   * Restores the hint colour, text and icon; it is posted on the text view, so removing it from
   * the same view cancels it.
   */
  private Runnable resetHintRunnable;

  public interface AuthStateListener {
    void onRetry();

    void onSuccess();
  }

  boolean ignoreErrors;
  CancellationSignal cancellationSignal;
  final FingerprintManager fingerprintManager;
  final ImageView iconView;
  final TextView textView;
  final AuthStateListener listener;

  FingerprintAuthCallback(FingerprintManager fingerprintManager, ImageView iconView, TextView textView, AuthStateListener listener) {
    this.resetHintRunnable = new Runnable() {
      @Override
      public final void run() {
        textView.setTextColor(textView.getResources().getColor(R.color.hint_color, null));
        textView.setText(textView.getResources().getString(R.string.fingerprint_hint));
        iconView.setImageResource(R.drawable.ic_fp);
      }
    };
    this.fingerprintManager = fingerprintManager;
    this.iconView = iconView;
    this.textView = textView;
    this.listener = listener;
  }

  public final boolean isAvailable() {
    // Reports false without touching the manager when it is null, and otherwise needs both
    // detected hardware and at least one enrolled fingerprint.
    return fingerprintManager != null && fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints();
  }

  @Override
  public void onAuthenticationError(int errMsgId, CharSequence errString) {
    // When set, an error shows nothing and schedules no retry.
    if (ignoreErrors) return;
    showMessage(errString);
    // Posts this object's run, so the retry happens only after the error message has been visible
    // for 1.6 seconds.
    iconView.postDelayed(this, 1600);
  }

  @Override
  public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
    showMessage(helpString);
  }

  @Override
  public void onAuthenticationFailed() {
    showMessage(iconView.getResources().getString(R.string.fingerprint_not_recognized));
  }

  @Override
  public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
    // Cancels a pending hint reset, which would otherwise overwrite the success icon and text.
    textView.removeCallbacks(resetHintRunnable);
    iconView.setImageResource(R.drawable.ic_fingerprint_success);
    textView.setTextColor(textView.getResources().getColor(R.color.success_color, null));
    textView.setText(textView.getResources().getString(R.string.fingerprint_success));
    iconView.postDelayed(new Runnable() {
      @Override
      public final void run() {
        // The delay may outlast the view; a detached icon means the listener is not told of
        // success.
        if (!iconView.isAttachedToWindow()) return;
        listener.onSuccess();
      }
    }, 1300);
  }

  private void showMessage(CharSequence message) {
    iconView.setImageResource(R.drawable.ic_fingerprint_error);
    textView.setText(message);
    textView.setTextColor(textView.getResources().getColor(R.color.warning_color, null));
    // Removing the earlier reset keeps one pending timer, so the hint returns 1.6 seconds after
    // the latest message, not the first.
    textView.removeCallbacks(resetHintRunnable);
    textView.postDelayed(resetHintRunnable, 1600);
  }

  @Override
  public final void run() {
    if (!iconView.isAttachedToWindow()) return;
    listener.onRetry();
  }
}
