package app.ui;

import java.io.Serializable;

/** One design of an e-gift card: its code, picture, name and the text shown under it. */
public class CardDesign implements Serializable {
    public String code;
    public String imageUrl;
    public String name;
    public String description;
}
