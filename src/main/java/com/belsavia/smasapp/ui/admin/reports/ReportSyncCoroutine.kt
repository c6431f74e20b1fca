/*
 * Runs the educator offline sync for the owner when its data is stale, passing true as the third
 * argument. If the sync reports failure, a long toast says the data already saved on the phone is
 * being used.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.content.Context
import android.widget.Toast
import com.belsavia.smasapp.ui.admin.offline.EducatorOfflineSync

internal suspend fun runReportSync(context: Context, owner: String) {
    val ok = EducatorOfflineSync.runSyncIfStale(context, owner, true)
    if (!ok) {
        Toast.makeText(
            context,
            "Couldn't reach SMAS. Using the data already saved on this phone.",
            Toast.LENGTH_LONG
        ).show()
    }
}
