/*
 * Contract for fetching one page of sites through a callback.
 */
package app.ui

interface SitesRepository {
    fun fetchSites(
        location: String?,
        page: Int?,
        callback: (SitesPage?, OrderInfoHolder?) -> Unit
    )
}
