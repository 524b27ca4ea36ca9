/*
 * Holds a trip's state, position, ETA, arrival info and state history, and maps the raw state
 * string to a TripPhase.
 */
package app.ui;

import java.util.List;

public class TripStatus {
    public String message = null;
    /**
     * Matches are exact and case-sensitive. "approaching" gives APPROACHING. "arrived" gives
     * INITIATED_ARRIVED when the arrival source is "i_am_here", and ARRIVED otherwise, including
     * when arrival is null. Any other state, null included, gives IN_TRANSIT.
     */
    public final TripPhase getStatus() {

        String status = this.state;
        if (status != null && status.equals("approaching")) {
            return TripPhase.APPROACHING;
        }

        String arrivedStatus = this.state;

        if (arrivedStatus != null && arrivedStatus.equals("arrived")) {
            ArrivalInfo arrivalInfo = this.arrival;
            if (arrivalInfo != null && ArrivalInfo.getSource(this.arrival) != null && ArrivalInfo.getSource(this.arrival).equals("i_am_here")) {
                return TripPhase.INITIATED_ARRIVED;
            }
            return TripPhase.ARRIVED;
        }
        return TripPhase.IN_TRANSIT;
    }

    /**
     * True only when the current state equals some history entry's state; a null state or a null
     * entry list gives false.
     */
    public final boolean containsState() {
        if (StateHistory.getEntries(this.detail) != null) {
            for (StateEntry entry : (List<StateEntry>) StateHistory.getEntries(this.detail)) {
                if (this.state != null && this.state.equals(StateEntry.getState(entry))) {
                    return true;
                }
            }
        }
        return false;
    }

    String label = null;
    String state = null;
    @JsonName(value = "site_csin")
    public String siteCsin = null;

    public float bearing = 0.0F;
    public double latitude = 0.0d;
    public double longitude = 0.0d;


    ArrivalInfo arrival = null;

    public StateHistory detail = null;
    public int eta = 0;
    public String id;

}
