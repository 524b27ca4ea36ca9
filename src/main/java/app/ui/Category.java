package app.ui;

public final class Category
{
    public String type;
    public String id;
    public Report report;
    // The choices of a menu category and its nested categories (the item screen's filters read both).
    public java.util.List<CategoryItem> items;
    public java.util.List<Category> subItems;
    /** The item's option groups, each the options of one group; the picked one is selectedValue. */
    public java.util.List<java.util.List<SelectOption>> optionGroups;
    public String selectedValue;

    public Category(final String type, final String id, final Report report)
    {
        this.type = type;
        this.id = id;
        this.report = report;
    }
    public Category() {

    }

    /**
     * Returns null for null input, otherwise an EmptySerializable whatever keys are present.
     */
    public static EmptySerializable parse(org.json.JSONObject json) {
      if (json == null) return null;
      EmptySerializable dto = new EmptySerializable();
      json.optString("categoryType ");
      json.optString("id");
      json.optString("name");
      return dto;
    }
}
