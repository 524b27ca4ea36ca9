/*
 * Plain data holder for one delivery; each field is tied by its annotation to the snake_case JSON
 * key it is read from, and the two pickup window fields are untyped Objects.
 */
package app.ui;

public class RawDelivery {
  @JsonKey(read = "pickup_window_end_time")
  Object pickupWindowEndTime;
  @JsonKey(read = "pickup_window_start_time")
  Object pickupWindowStartTime;
  @JsonKey(read = "fee")
  int fee;
  @JsonKey(read = "currency")
  String currency;
  @JsonKey(read = "delivery_time")
  String deliveryTime;
  @JsonKey(read = "pickup_time")
  String pickupTime;
  @JsonKey(read = "id")
  int id;
  @JsonKey(read = "dropoff_address")
  DropoffAddress dropoffAddress;

  @Override
  public String toString() {
    // Labels each value with its JSON key and quotes it, numbers and nulls included, so an unset
    // fee prints as fee = '0'.
    return "Raw{" +
        "pickup_window_end_time = '" + pickupWindowEndTime + '\'' +
        ",pickup_window_start_time = '" + pickupWindowStartTime + '\'' +
        ",fee = '" + fee + '\'' +
        ",currency = '" + currency + '\'' +
        ",delivery_time = '" + deliveryTime + '\'' +
        ",pickup_time = '" + pickupTime + '\'' +
        ",id = '" + id + '\'' +
        ",dropoff_address = '" + dropoffAddress + '\'' +
        "}";
  }
}
