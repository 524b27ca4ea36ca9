package app.ui;

/**
 * The account's token details.
 */
public class TokenInfo {
}
