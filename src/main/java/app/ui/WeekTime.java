package app.ui;

/**
 * One day's opening range from a store's hours: the day, its start and its end; end is null when
 * the day's entry gave only a start.
 */
public class WeekTime {
    public final WeekDay day;
    public final String start;
    public final String end;

    public WeekTime(WeekDay day, String start, String end) {
        this.day = day;
        this.start = start;
        this.end = end;
    }
}
