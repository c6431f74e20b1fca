/*
 * Handles the result of an admin student avatar pick: it consumes the pending pick URI and, when a
 * student username is waiting, uploads the picked image in the background. The username comes from
 * pendingAdminStudentAvatarUsername, which the request handler sets before the picker opens; if it
 * is missing, nothing is uploaded. The saving flag, student list, session and editor seed holders
 * pass straight to UploadAdminStudentAvatarCoroutine.
 */
package com.belsavia.smasapp

import android.net.Uri
import androidx.compose.runtime.MutableState
import app.dto.AdminSession
import com.belsavia.smasapp.data.local.LocalCacheStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AdminStudentAvatarPickHandler(
    private val pickedUri: Uri,
    private val pendingAdminStudentAvatarPickUri: MutableState<Uri?>,
    private val coroutineScope: CoroutineScope,
    private val pendingAdminStudentAvatarUsername: MutableState<String?>,
    private val activity: MainActivity,
    private val localSyncRepository: LocalCacheStore,
    private val showAdminSuccessToast: (String) -> Unit,
    private val adminSuccessMessage: (String, String) -> String,
    private val forceAdminSessionExpiredLogout: (String) -> Unit,
    private val showAdminFailureDialog: (String, String) -> Unit,
    private val adminFailureMessage: (Throwable, String, String) -> String,
    private val isSavingAdminStudent: MutableState<Boolean>,
    private val adminStudents: MutableState<List<AdminStudentSummary>>,
    private val adminSession: MutableState<AdminSession?>,
    private val adminStudentEditorSeed: MutableState<AdminStudentEditorSeed?>
) : Function1<Float, Unit> {
    override fun invoke(croppedUri: Float) {
        // Cleared before the username check, so the pick is consumed even when no upload follows.
        pendingAdminStudentAvatarPickUri.value = null
        val username = pendingAdminStudentAvatarUsername.value
        // A null or blank username ends here with no upload and no message.
        if (username != null && !username.isBlank()) {
            coroutineScope.launch {
                // Runs inside launch, so invoke returns before the upload; the Float given as
                // croppedUri goes on unchanged.
                UploadAdminStudentAvatarCoroutine(
                    activity = activity,
                    rawUri = pickedUri,
                    croppedUri = croppedUri,
                    username = username,
                    localSyncRepository = localSyncRepository,
                    showAdminSuccessToast = showAdminSuccessToast,
                    adminSuccessMessage = adminSuccessMessage,
                    forceAdminSessionExpiredLogout = forceAdminSessionExpiredLogout,
                    showAdminFailureDialog = showAdminFailureDialog,
                    adminFailureMessage = adminFailureMessage,
                    isSavingAdminStudent = isSavingAdminStudent,
                    adminStudents = adminStudents,
                    adminSession = adminSession,
                    adminStudentEditorSeed = adminStudentEditorSeed,
                    pendingAdminStudentAvatarUsername = pendingAdminStudentAvatarUsername
                )()
            }
        }
    }
}
