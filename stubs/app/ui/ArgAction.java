// Stand-in for the bot-defence SDK's recorded action: an action with its arguments as text.
package app.ui;

public abstract class ArgAction {
    public final String[] args;

    protected ArgAction(String[] args) {
        this.args = args;
    }
}
