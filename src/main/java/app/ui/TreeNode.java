/*
 * A serializable tree node whose children list nests further TreeNode values, null until assigned.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

public final class TreeNode implements Serializable {
  public String id;
  public String name;
  public String kind;
  public String path;
  public String value;
  public List<TreeNode> children;
  public List<Catalog> catalogs;
}
