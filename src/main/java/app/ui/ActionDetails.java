package app.ui;

/**
 * One action of the account, as the gateway reports it.
 */
public class ActionDetails {
}
