// Stand-in for the bundled microblog SDK's exception (short name ctj): a failed call to the service.
package app.ui;

public class ctj extends Exception {
    public ctj(String message) {
        super(message);
    }
}
