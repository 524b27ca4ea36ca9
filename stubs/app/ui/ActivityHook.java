// Bot-defence SDK stand-in (bundled under a short name): a hook registered for an activity class.
package app.ui;

public interface ActivityHook {
}
