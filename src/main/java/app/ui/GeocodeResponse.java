/*
 * Holds a results list and a status string read from the JSON keys results and status.
 */
package app.ui;

import java.util.List;

public class GeocodeResponse {

  @JsonKey("results")
  public List<GeocodeResult> results;

  @JsonKey("status")
  String status;

  @Override
  public String toString() {
    return "GeocodeResponse{" +
      "results = '" + results + '\'' +
      ",status = '" + status + '\'' +
      "}";
  }
}
