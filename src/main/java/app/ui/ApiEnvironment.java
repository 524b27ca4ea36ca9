/*
 * Holds a backend base URL and a dashboard URL for each environment; SdkConfig defaults to the
 * single PRODUCTION entry.
 */
package app.ui;

public enum ApiEnvironment {
	PRODUCTION("https://api.vendor.example/plt", "https://api-p.vendor.example/api/dashboard");

	public final String baseUrl;
	public final String dashboardUrl;

	ApiEnvironment(String base, String dash) {
		this.baseUrl = base;
		this.dashboardUrl = dash;
	}
}
