package app.ui;

import java.io.Serializable;

// A card design of an e-gift product, as the create screen reads it: firstValue its title, secondValue
// its label, fourthValue its image URL, sixthValue its product's code, enabled whether it is the chosen one.
public class ConfigRecord implements Serializable {
   /**
    * Changing this value breaks deserialization of instances serialized earlier.
    */
   private static final long serialVersionUID = 7742250908035823540L;
   public boolean enabled;
   public java.lang.String firstValue;
   public java.lang.String fourthValue;
   public java.lang.String fifthValue;
   public java.lang.String sixthValue;
   java.lang.String thirdValue;
   public java.lang.String secondValue;
}
