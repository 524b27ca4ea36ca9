package app.ui;

import android.os.Bundle;

/** Request that expects bundle data as a response. */

final class BundleRequest extends ServiceRequest<Bundle> {

  BundleRequest(int tag, Bundle data) {
    super(tag, 1, data);
  }

  @Override
  final boolean shouldRetry() {
    // Do not retry sending the requests.
    return false;
  }

  @Override
  final void handleResponse(Bundle extras) {
    // A response without a "data" bundle still reaches the listener, as Bundle.EMPTY rather than
    // null.
    Bundle result = extras.getBundle("data");
    if (result == null) {
      result = Bundle.EMPTY;
    }
    callback.listener.onResult(result);
  }
}
