package app.ui;

import java.util.List;

/** The record that MixedFieldsAdapter2 reads and writes. */
public class MixedRecord {
    public Long id;
    public String name;
    public String title;
    public String code;
    public String note;
    public String description;
    public String status;
    public int count;
    public int size;
    public Long timestamp;
    public List<Place> items;
}
