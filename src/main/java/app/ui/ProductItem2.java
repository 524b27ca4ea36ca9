/*
 * Data holder for one product line, whose public fields carry @Method read names; toString prints
 * it through ReflectionPrinter.
 */
package app.ui;

public class ProductItem2 {

    @Method(read = "code")
    public String code;

    @Method(read = "styleCode")
    public String styleCode;

    @Method(read = "name")
    public String name;

    /**
     * Boxed numeric types let itemNumber, quantity and value hold null.
     */
    @Method(read = "itemNumber")
    public Integer itemNumber;

    @Method(read = "quantity")
    public Double quantity;

    @Method(read = "value")
    public Double value;

    @Override
    public String toString() {
        return new ReflectionPrinter().print(this, getClass());
    }
}
