package app.ui;

import java.io.Serializable;

public final class StringPair3 implements Serializable {
     /**
      * The fixed serialVersionUID keeps earlier serialized pairs readable while the fields stay
      * compatible.
      */
     private static final long serialVersionUID = -2063460683576871007L;
     public String first;
     public String second;

    // Set and read by the ordering, payment and subscription screens.
    public String ccLastFour;
    public String code;
    public String creditCardType;
    public String name;
    public String price;
 }
