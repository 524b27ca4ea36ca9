/*
 * Order request fields tagged with FieldName keys. orderItemGroups starts as an empty ArrayList,
 * so it is non-null until reassigned.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public class PaymentOrder {
    @FieldName("programType")
    public String programType;
    /**
     * cardTemplateCode and tierCode are boxed Integers, so either may be null.
     */
    @FieldName("cardTemplateCode")
    public Integer cardTemplateCode;
    @FieldName("tierCode")
    Integer tierCode;
    @FieldName("merchantId")
    public String merchantId;

    @FieldName("orderItemGroups")
    public List<ListItem> orderItemGroups = new ArrayList<>();

    @Override
    public String toString() {
        return new ReflectionPrinter().print(this, getClass());
    }
}
