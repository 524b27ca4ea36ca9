/*
 * Passes an HTTP result on to ServiceHub.handleResponse together with the address given at
 * construction, dropping the body string and the headers.
 */
package app.ui;

import java.util.List;
import java.util.Map;

final class CallbackAdapter implements HttpResultListener {

  private final ServiceHub handler;
  private final java.lang.String address;

  CallbackAdapter(final ServiceHub handler, final java.lang.String address) {
    this.handler = handler;
    this.address = address;
  }

  @Override
  public final void onResponse(final java.lang.String body, final int status,
      final Throwable throwable, final byte[] response,
      final Map<java.lang.String, List<java.lang.String>> headers) {
    handler.handleResponse(status, throwable, response, address);
  }
}
