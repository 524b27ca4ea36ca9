/*
 * One tax line; annotated fields bind snake_case or lowercase JSON keys, while code, label and
 * description carry no key annotation.
 */
package app.ui;

import java.io.Serializable;

public class TaxInfo implements Serializable {
    @JsonKey(value = "tax_id")
    public String taxId;
    public String code;
    @JsonKey(value = "rate")
    public String rate;
    public String label;
    public String description;
    @JsonKey(value = "amount")
    public String amount;
    @JsonKey(value = "name")
    public String name;
    @JsonKey(value = "order_type")
    public String orderType;
}
