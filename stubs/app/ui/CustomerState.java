// Curbside SDK stand-in (bundled under a short name): where the customer is on the way to a pickup.
// Stored by ordinal; the first five are the open states.
package app.ui;

public enum CustomerState {
    CREATED,
    EN_ROUTE,
    NEARBY,
    ARRIVED,
    WAITING,
    COMPLETED,
    UNKNOWN
}
