/*
 * Exposes a student save as a one-argument callback that launches a dashboard refresh on the given
 * scope. The student saving flag stays true from the start of that coroutine until the refresh
 * returns or fails.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminSession
import com.belsavia.smasapp.data.local.LocalCacheStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AdminStudentSaveLauncher2(
    private val coroutineScope: CoroutineScope,
    private val localSyncRepository: LocalCacheStore,
    private val refreshAdminDashboard: suspend (Boolean) -> Unit,
    private val showAdminSuccessToast: (String) -> Unit,
    private val adminSuccessMessage: (String, String) -> String,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val showAdminFailureDialog: (AdminResponseFailure?, String) -> Unit,
    private val adminFailureMessage: (AdminResponseFailure?, String, String) -> String,
    private val isSavingAdminStudent: MutableState<Boolean>,
    private val adminStudents: MutableState<List<StudentCloudRecord>>,
    private val adminSession: MutableState<AdminSession?>,
    private val adminStudentEditorSeed: MutableState<AdminStudentDraft?>
) : Function1<String, Unit> {
    override fun invoke(username: String) {
        coroutineScope.launch {
            // Set inside the coroutine, so the flag turns on only once the launched block begins
            // running.
            isSavingAdminStudent.value = true
            try {
                refreshAdminDashboard(true)
            } finally {
                // The finally block resets the flag on success, exception or cancellation, so the
                // save UI is not left busy.
                isSavingAdminStudent.value = false
            }
        }
    }
}
