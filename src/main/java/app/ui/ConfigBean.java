package app.ui;

/** A configuration entry as BeanTypeAdapter.ConfigBeanAdapter reads and writes it. */
public class ConfigBean {
    public String name;
    public DetailBean detail;
    public String label;
    public String text;
}
