package app.ui;

/**
 * The actions of the account, as the gateway lists them.
 */
public class ActionList {
}
