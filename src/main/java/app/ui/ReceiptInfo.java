package app.ui;

/**
 * A receipt that the gateway receives by its code.
 */
public class ReceiptInfo {
}
