package app.ui;

import java.io.Serializable;

/** An event of a record's calendar; a record keeps one, and nothing reads into it yet. */
public class CalendarEvent implements Serializable {
}
