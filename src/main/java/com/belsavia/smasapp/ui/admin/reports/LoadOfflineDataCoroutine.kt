/*
 * Lists the files DownloadStorage has saved on this phone; any Throwable thrown while listing
 * yields an empty list instead of propagating.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.content.Context
import com.belsavia.smasapp.ui.common.DownloadStorage
import com.belsavia.smasapp.ui.common.SavedFile

internal fun LoadOfflineDataCoroutine(context: Context): List<SavedFile> = try {
    DownloadStorage.listDownloads(context)
}
catch (e: Throwable) {
    emptyList()
}
