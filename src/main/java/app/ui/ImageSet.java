/*
 * Serializable image set mapped from JSON keys name, images and code, the images being
 * DownloadItem entries.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

public class ImageSet implements Serializable {
    @SerializedName("name")
    public String name;

    @SerializedName("images")
    public List<DownloadItem> images;

    @SerializedName("code")
    public String code;

    /**
     * Prints all three fields under the label ClassPojo; the list prints through its own toString.
     */
    @Override
    public String toString() {
        return "ClassPojo [name = " + name + ", images = " + images + ", code = " + code + "]";
    }
}
