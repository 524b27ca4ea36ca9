// Stand-in for the date library's period type, which PeriodConverter supports.
package app.ui;

public interface TimePeriod {
}
