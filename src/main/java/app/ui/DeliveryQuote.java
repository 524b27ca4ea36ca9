/*
 * Plain data holder for a delivery quote. JsonKey binds each field to a JSON key, and toString
 * lists the fields in declaration order with every value quoted.
 */
package app.ui;

public class DeliveryQuote {
  @JsonKey(name = "duration") int duration;
  @JsonKey(name = "success") boolean success;
  @JsonKey(name = "quote_id")int quoteId;
  @JsonKey(name = "fee") double fee;
  @JsonKey(name = "raw") RawDelivery raw;
  @JsonKey(name = "exp")  int exp;

  @Override
  public String toString() {
    return "DeliveryQuote{" +
        "duration = '" + duration + '\'' +
        ",success = '" + success + '\'' +
        ",quote_id = '" + quoteId + '\'' +
        ",fee = '" + fee + '\'' +
        ",raw = '" + raw + '\'' +
        ",exp = '" + exp + '\'' +
        "}";
  }
}
