/*
 * FileFilter that accepts a file when ReportFileStore.matches accepts it for the stored prefix.
 */
package app.ui;

import java.io.File;
import java.io.FileFilter;

public final class NameFileFilter implements FileFilter {
   private String prefix;

   public NameFileFilter() {
   }

   public NameFileFilter(String prefix) {
      this.prefix = prefix;
   }

   public final boolean accept(File file) {
      return ReportFileStore.matches(this.prefix, file);
   }
}
