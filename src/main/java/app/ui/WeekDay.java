package app.ui;

/**
 * A day of the week, in the order the store hours string lists them (Monday first).
 */
public enum WeekDay {
    Mon, Tue, Wed, Thu, Fri, Sat, Sun
}
