/*
 * Prints one class's grade report, preferring a fresh online gradebook, caching it, and otherwise
 * using the snapshot saved on this phone. If the gradebook or the print settings came from local
 * storage, the prepared print action is parked in pendingOfflinePrint for confirmation instead of
 * running. printingClassId marks the busy class, and failures show a Toast.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.dto.AdminSettingsInfo
import app.dto.AdminSubjectGradebookResponse
import app.dto.StudentClassSummary
import com.belsavia.smasapp.data.local.OfflineExamRepository
import com.belsavia.smasapp.ui.admin.offline.EducatorOfflineSync
import kotlinx.coroutines.CoroutineScope

class PrintClassReportAction(private val classItem: StudentClassSummary,
    private val localSyncRepository: OfflineExamRepository, private val owner: String,
    private val context: Context, private val printingClassId: MutableState<String?>,
    private val coroutineScope: CoroutineScope, private val onPrint: suspend (Context,
    StudentClassSummary, AdminSubjectGradebookResponse, AdminSettingsInfo) -> Unit,
    private val pendingOfflinePrint: MutableState<(() -> Unit)?>) {

    suspend fun printClassReport() {
        // Set before any network work; the error path and the deferred path reset it to null.
        printingClassId.value = classItem.getClassId()
        try {
            val onlineGradebook = loadIfValid(ClassReportFetcher(classItem)::fetch, ErrorMessages)
            var fellBackToOffline = false
            if (onlineGradebook != null) {
                // Cache write failures are swallowed, so a storage problem never blocks printing
                // fresh data.
                runCatching { localSyncRepository.saveCachedTopPerformersGradebook(classItem.getClassId(), gradebook = onlineGradebook) }
            }
            val gradebook = onlineGradebook
                ?: EducatorOfflineSync.loadClassSnapshot(localSyncRepository, classItem)?.also { fellBackToOffline = true }
            // A missing or course-less gradebook becomes an exception whose text the catch below
            // shows to the user.
            if (gradebook == null || gradebook.getCourses().isEmpty()) {
                throw IllegalStateException("No grades saved on this phone for this class yet. Connect to the internet once so SMAS can save them.")
            }

            val (adminSettings, settingsFromCache) = loadPrintSettings(localSyncRepository, owner)

            val readyToPrint = LaunchPrintAction(coroutineScope, classItem, onPrint, context, gradebook, adminSettings, printingClassId)
            // Data from this phone's cache: let the user confirm before printing
            if (fellBackToOffline || settingsFromCache) {
                printingClassId.value = null
                pendingOfflinePrint.value = readyToPrint
                return
            }
            readyToPrint()
        } catch (error: Exception) {
            // A null or blank message, such as "", falls back to "Unable to print."
            val message = error.message?.takeIf { !it.isBlank() } ?: "Unable to print."
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            printingClassId.value = null
        }
    }
}
