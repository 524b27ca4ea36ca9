/*
 * A named price amount with an optional code.
 */
package app.ui;

import java.io.Serializable;

public class PriceEntry implements Serializable {
    public String code;
    public PriceEntry() {
    }

    public PriceEntry(String name, double amount) {
        this.name = name;
        this.amount = amount;
    }

    public String name;
    public double amount;
    /**
     * PriceEntry("Small", 2.5) prints as "Small $ 2.5", and a null name prints as "null".
     */
    public String toString(){
        return name + " $ " + amount;
    }
}
