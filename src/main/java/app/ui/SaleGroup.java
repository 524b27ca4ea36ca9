/*
 * Numbered group of sale items, Serializable. saleItems starts as an empty list on a new instance,
 * so it is not null before assignment.
 */
package app.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.ui.Method;

public class SaleGroup implements Serializable {
	@Method(read = "saleItems")
	public List<app.ui.SaleItem> saleItems = new ArrayList<>();
	
	@Method(read = "groupNumber")
	public Integer groupNumber;
	
	//> SERIALIZATION
	private static final long serialVersionUID = -4383617727004577292L;
	//< SERIALIZATION
}
