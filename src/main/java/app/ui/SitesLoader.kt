/*
 * Turns the callback-based remote site fetch into a suspend call, and can also walk every page of
 * results in order. fetchSites runs a resource check that may throw, then builds the repositories
 * and resumes the coroutine with the page and error pair. collectAllSites calls fetchSites
 * repeatedly, taking the next page number from the reported pagination.
 */
package app.ui

import android.content.Context
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SitesLoader(context: Context) {
    private val appContext = context.applicationContext

    /**
     * Fetches one page of sites through the remote repository.
     * Checks the application resources before the remote repository is built.
     */
    suspend fun fetchSites(
        location: String?,
        page: Int?
    ): Pair<SitesPage?, OrderInfoHolder?> = suspendCoroutine<Pair<SitesPage?, OrderInfoHolder?>?> { continuation ->

        val local: LocalSitesRepository = ApiFactory.localSitesRepository(appContext)

        val applicationContext = appContext?.applicationContext
        if (applicationContext != null) {
            // Throws LookupFailure when the cached range has differing start and end, before any
            // repository is built or any request is sent.
            val rs = ResourceCache.get(applicationContext, 0, 0)
            if (rs.end != rs.start) {
                IntegrityFailure(rs.end, rs.start, 2)
                throw LookupFailure("154475043")
            }
        }

        val remote: SitesRepository = RemoteSitesRepository(appContext.applicationContext)

        val repositories = SitesRepositories.Holder(local, RemoteSites.Source(remote))

        // The coroutine stays suspended until this callback runs, and errors arrive as the pair's
        // second value rather than as exceptions.
        repositories.remote.repository.fetchSites(location,page) { res, err ->
            continuation.resume(
                Pair(res, err)
            )
        }
    } ?: Pair(null, null)

    /**
     * Collects all pages sequentially, starting at page 1, and reports completion once.
     */
    private suspend fun collectAllSites(
        location: String?,
        onComplete: ((List<Site2>?, OrderInfoHolder?) -> Unit)?
    ) {
        val accumulated = mutableListOf<Site2>()
        var currentPage: Int? = 1
        var finished = false
        var finalError: OrderInfoHolder? = null

        while (!finished) {
            val result = fetchSites(location, currentPage)
            val err = result.second
            val sitesPage = result.first
            if (err != null) {
                finalError = err
                finished = true
            } else if (sitesPage != null) {
                accumulated.addAll(sitesPage.sites)
                // For example, totalPages 3 fetches pages 1, 2 and 3, while a reported totalPages
                // of 0 stops after page 1.
                finished = sitesPage.pagination.currentPage >= sitesPage.pagination.totalPages
                if (!finished) {
                    currentPage = sitesPage.pagination.currentPage + 1
                }
            } else {
                // neither data nor error: stop
                finished = true
            }
        }

        // An error discards the pages already gathered, so onComplete gets null sites with the
        // error.
        val finalList = if (finalError == null) accumulated.toList() else null
        onComplete?.invoke(finalList, finalError)
    }

}
