package app.ui;

/**
 * How a trip's arrival was reported, such as "i_am_here" when the customer said so.
 */
public class ArrivalInfo {
    String source;

    static String getSource(ArrivalInfo arrival) {
        return arrival.source;
    }
}
