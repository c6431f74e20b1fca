/*
 * Gives the offline reports screens access to assessments cached in the local database, tied to
 * the admin username read at construction.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.content.Context
import app.dto.AdminQuizDetailItem
import com.belsavia.smasapp.data.local.AppLocalDatabase
import com.belsavia.smasapp.data.local.OfflineExamRepository
import com.belsavia.smasapp.network.SessionHolder
import com.belsavia.smasapp.ui.admin.offline.BrandingCache

class OfflineReportsManager(context: Context) {
    val repository = OfflineExamRepository(
        AppLocalDatabase.getDatabase(context.applicationContext)
    )
    /**
     * This is read once when the manager is created; it is an empty string without a session and
     * is not refreshed later.
     */
    val owner = SessionHolder.getSession()?.adminUsername?.trim().orEmpty()

    suspend fun fetchOfflineQuizzes() = BrandingCache.loadPrintSettings(repository, owner)

    suspend fun getSavedAssessment(eventId: Int): AdminQuizDetailItem {
        // Throws IllegalStateException with a user-facing message when no cached detail exists for
        // this event id.
        return repository.getCachedQuizDetail(eventId)?.quiz
            ?: error("This assessment isn't saved on this phone yet. Connect to the internet once so SMAS can save it.")
    }
}
