package app.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Place implements Serializable {
    public String extra;
    public List<String> tags;
    public int number;
    public List<Place> nearby;
  public String name;
  public List<String> types;
  public List<RouteRecord> routes;
  public String vicinity;
  public String id;
  public double lat;
  public double lng;
  public String icon;
  public String priceLevel;
  public int rating;
  public long reviewCount;
  public List<Place> parents;
  public List<Place> children;
  public String status;
  public String photoRef;
  public String formattedAddress;
  public String scope;
  public boolean open;
  public String phone;
  public String url;
  public List<Contact> contacts;
  public String address;
  public String city;
  public String placeType;
  public long updatedAt;
  public boolean verified;
  public boolean hasHours;

  /**
   * Leaves every list null, including routes, which the copy constructor requires to be non-null.
   */
  public Place() {
  }

  /**
   * Copy constructor; only the route list is copied element by element.
   */
  public Place(Place src) {
    // src and src.routes must both be non-null, or this throws NullPointerException. contacts,
    // children, types and parents keep the same list instances as src. Changing one through the
    // copy changes the original.
    this.id = src.id;
    this.name = src.name;
    this.lat = src.lat;
    this.lng = src.lng;
    this.address = src.address;
    this.city = src.city;
    this.phone = src.phone;
    this.rating = src.rating;
    this.reviewCount = src.reviewCount;
    this.open = src.open;
    this.hasHours = src.hasHours;
    this.placeType = src.placeType;
    this.verified = src.verified;
    this.updatedAt = src.updatedAt;
    this.photoRef = src.photoRef;
    this.icon = src.icon;
    this.url = src.url;
    this.vicinity = src.vicinity;
    this.priceLevel = src.priceLevel;
    this.status = src.status;
    this.scope = src.scope;
    this.formattedAddress = src.formattedAddress;
    this.contacts = src.contacts;
    this.children = src.children;
    this.types = src.types;
    this.parents = src.parents;
    this.routes = src.routes;
    // deep copy each route node
    this.routes = new ArrayList<>();
    // Each RouteRecord is rebuilt, so editing a copied route leaves src unaffected.
    for (int i = 0; i < src.routes.size(); i++) this.routes.add(new RouteRecord(src.routes.get(i)));
  }

  // A menu option or item as the menu parser reads it (OrderParser3.DatabaseWriter.parsePlace);
  // children holds a parent's items, categories its selection groups.
  public boolean active;
  public String increment;
  public boolean taxable;
  public String image;
  public double price;
  public double maxPrice;
  public String description;
  public String frontEndDescription;
  public long minQuantity;
  public String alias;
  public boolean availableOnline;
  public int sequence;
  public String optionName;
  public long leadTime;
  public String calorieDefault;
  public String calorieMinimum;
  public String calorieMaximum;
  public String showOnInvoice;
  public String showOnConfirmation;
  public String dayParts;
  public List<Contact> suggestedItems;
  public List<RouteRecord> categories;
  public List<String> availability;
  public List<Place> subItems;
  // A menu section of the item screen: its groups, modifiers and tabs.
  public List<RouteRecord> groups;
  public List<RouteRecord> modifiers;
  public List<Place> tabs;
  // The catering item's option groups the item screen checks before checkout.
  public List<MixedRecord> optionGroups;
}
