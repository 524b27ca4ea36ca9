/*
 * Fetches one page of sites from the remote API, converts the response into a SitesPage for the
 * caller, and copies successful responses into the local Room sites table.
 * ListenerRegistry.execute receives the query, the mapping step, the persistence step and the
 * caller's callback together.
 */
package app.ui

import android.content.Context
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase

class RemoteSitesRepository(
    private val applicationContext: Context
) : SitesRepository {
    override fun fetchSites(
        location: String?,
        page: Int?,
        callback: (SitesPage?, OrderInfoHolder?) -> Unit,
    ) {
        ListenerRegistry.execute(applicationContext,
            query = {
                PxApi.getSites(
                    location,
                    page
                )
            },
            onOrder = { data: GetSitesResponse ->
                val sites: List<Site2> = data.sites?.map {
                    // A null sites list becomes an empty page rather than null, and the page
                    // numbers are copied unchanged from data.pages.
                    Site2(it)
                } ?: emptyList()
                val pagination = Pagination(
                    data.pages.current,
                    data.pages.count
                )

                SitesPage(sites, pagination)
            },
            onDataSynced = { response: Response<GetSitesResponse> ->
                if (response is SuccessResponse) {
                    // Only successful responses are written to the local sites table.
                    val context = applicationContext
                    val appDatabase = AppDatabase.getInstance(context)
                    val sitesDao = appDatabase.siteDao()

                    // the first page replaces all stored sites
                    if (response.body.pages.current == 1) sitesDao.deleteAll()
                    // A null sites list inserts nothing, so a first page with null sites leaves
                    // the table empty after deleteAll, while later pages only append.
                    response.body.sites?.let {
                        val entities = it.map { rs ->
                            Site2(rs)
                        }.toTypedArray()
                        sitesDao.insertAll(*entities)
                    }
                }
            },
            callback
        )
    }
}
