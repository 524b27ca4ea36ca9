package app.ui;

import java.util.List;

/** Type token for a list of DownloadItem. */
public final class DownloadItemListTypeToken extends TypeToken<List<DownloadItem>> {
}
