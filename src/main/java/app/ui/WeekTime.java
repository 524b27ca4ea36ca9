package app.ui;

/**
 * One day's opening range from a store's hours: the day, its start and its end; end is null when
 * the day's entry gave only a start.
 */
public class WeekTime {
    public WeekDay day;
    public String start;
    public String end;
}
