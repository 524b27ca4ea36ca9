package app.ui;

/** The record that RoundedCornerRadiusAdapter reads and writes. */
public class RoundedCornerRadius {
    public String title;
    public String subtitle;
    public String label;
    public String note;
    public String description;
    public int count;
    public float scale;
    public double startValue;
    public double endValue;
    public PrimaryDetails primaryDetails;
    public SecondaryDetails secondaryDetails;
}
