// Stand-in for the bundled permission check under another of the app's names.
package app.ui;

public class PermissionChecker extends PermissionUtils {
}
