// Stand-in for the measurement library's hub: the object that its network callbacks report a
// response to (status, failure, body, and the address asked).
package app.ui;

public abstract class ServiceHub {
    public abstract void handleResponse(int status, Throwable error, byte[] body, String address);
}
