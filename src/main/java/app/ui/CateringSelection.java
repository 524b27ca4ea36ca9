package app.ui;

/** The catering form's choice of order type and perks; the form makes one and keeps nothing in it. */
final class CateringSelection {
}
