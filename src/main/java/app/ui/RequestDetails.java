package app.ui;

/**
 * The details that go with a gateway request.
 */
public class RequestDetails {
}
