/*
 * Serializable record for a named, levelled entry with a parent id, sort order and a list of
 * Place2 steps, plus a second set of fields for a catering group. The copy constructor duplicates
 * the first set and copies each step through the Place2 copy constructor.
 */
package app.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RouteRecord implements Serializable {
    public String name;
    public int level;
    public long id;
    public long parentId;
    public String code;
    public String description;
    public String url;
    public String imageUrl;
    public String color;
    public int sortOrder;
    public List<Place2> steps;

    public RouteRecord(){

    }

    /**
     * Copies the scalar fields and builds a new steps list of copied Place2 objects, so changing
     * the copy's list leaves the source's list alone. It throws NullPointerException if route or
     * route.steps is null. Fields declared below steps are not copied and stay null or zero in the
     * copy.
     */
    public  RouteRecord(RouteRecord route){
        this.name=route.name;
        this.level=route.level;
        this.id=route.id;
        this.parentId=route.parentId;
        this.code=route.code;
        this.description=route.description;
        this.url=route.url;
        this.imageUrl=route.imageUrl;
        this.color=route.color;
        this.sortOrder=route.sortOrder;

        this.steps= new ArrayList<>();
        for(int i=0; i<route.steps.size();i++){
            this.steps.add(new Place2(route.steps.get(i)));
        }
    }
    // A catering group as the item screen's group adapter keeps it: its modifiers, how many are
    // picked, the limits on picks and quantities, its type and label.
    public List<Place2> modifiers;
    public List<Place2> options;
    public List<Order.Option> choices;
    public List<Place2> items;
    /**
     * The selection and quantity limits below are kept as Strings, so callers parse them before
     * comparing.
     */
    public int selectedCount;
    public String maxSelection;
    public String minSelection;
    public String maxQuantity;
    public String minQuantity;
    public String maxValue;
    public String minValue;
    public String type;
    public String label;
}
