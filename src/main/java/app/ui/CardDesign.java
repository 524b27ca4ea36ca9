package app.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** One design of an e-gift card: its code, picture, name and the text shown under it. */
public class CardDesign implements Serializable {
    public String code;
    public String imageUrl;
    public String name;
    public String description;

    /**
     * The design chosen on the create screen (a ConfigRecord: its title, label, image URL and the
     * product code the screen stamps on it) as the later e-gift screens read it.
     */
    static List<CardDesign> of(ConfigRecord record) {
        CardDesign design = new CardDesign();
        design.code = record.sixthValue;
        design.name = record.firstValue;
        design.description = record.secondValue;
        design.imageUrl = record.fourthValue;
        List<CardDesign> designs = new ArrayList<>();
        designs.add(design);
        return designs;
    }
}
