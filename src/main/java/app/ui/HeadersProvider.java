/*
 * Supplies a map of header names to values; SdkConfig keeps the instance passed to init.
 */
package app.ui;

import java.util.Map;

public interface HeadersProvider {
	Map<String, String> getHeaders();
}
