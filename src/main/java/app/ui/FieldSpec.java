/*
 * Holds package-private fields filled from the JSON keys named in each JsonKey annotation.
 */
package app.ui;

import java.io.Serializable;

public class FieldSpec implements Serializable {
  @JsonKey("name")
  String name;

  @JsonKey("value")
  String value;

  @JsonKey("isrequired")
  boolean required;

  @JsonKey("label")
  String label;

  @JsonKey("is")
  long flag;

  @JsonKey("maxlength")
  long maxLength;
}
