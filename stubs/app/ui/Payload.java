// Stand-in for the bundled Firebase instance-id result: the instance's push token.
package app.ui;

public final class Payload {
    private final String text;

    public Payload(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
