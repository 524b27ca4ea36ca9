package app.ui;

/**
 * The curbside SDK's sites as stored on the device, in its database's sites table (nothing reads
 * them through it).
 */
public final class LocalSitesRepository {
}
