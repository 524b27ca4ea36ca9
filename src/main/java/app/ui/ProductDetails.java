package app.ui;

/**
 * The details of one product record.
 */
public class ProductDetails {
}
