package app.ui;

import java.io.Serializable;

public final class AddressInfo2 implements Serializable {
	public java.lang.String street;
	public java.lang.String city;
	
	//> SERIALIZATION
	private static final long serialVersionUID = 3985582011676957611L;
	//< SERIALIZATION

    // Set and read by the ordering, payment and subscription screens.
    public String amount;
    public String name;
    public String price;
}
