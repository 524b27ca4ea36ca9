/*
 * Fixes the HTTP method of an ApiRequest to PUT and passes the other arguments through unchanged.
 */
package app.ui;

public final class PutRequest extends ApiRequest
{
  public PutRequest(String authToken, String headerToken, ApiRequest.Listener clearAllFramesCallback, String item)
  {
    super(authToken, headerToken, clearAllFramesCallback, HttpMethod.PUT, item);
  }
}
