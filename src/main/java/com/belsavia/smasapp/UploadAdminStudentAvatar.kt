/*
 * The work runs in two nested try blocks. The inner one makes the upload and the follow-up
 * student-list fetch, and turns any exception into a failure dialog. The outer finally deletes the
 * temporary file made by prepareAvatarUpload, clears the pending-avatar username and lowers the
 * saving flag on every exit. A rejected upload leads either to a forced logout for an unauthorized
 * status or to a dialog built from the body message, the error body and a status-code fallback.
 * The list refresh is best effort: if it fails, the old list stays and the success toast still
 * shows.
 */
package com.belsavia.smasapp

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import app.dto.AdminSession
import app.dto.AdminStudent
import com.belsavia.smasapp.network.AdminApiClient
import java.io.File

/**
 * Uploads the picked image, rotated by [rotationDegrees], as the avatar of the
 * student [username] on the admin's behalf. On success the student list is
 * refreshed and cached, and the open student editor is updated so the new
 * avatar shows immediately.
 */
internal suspend fun uploadAdminStudentAvatar(
    activity: MainActivity,
    uri: Uri,
    rotationDegrees: Float,
    username: String,
    localSyncRepository: LocalCacheStore,
    showAdminSuccessToast: (String) -> Unit,
    adminSuccessMessage: (String?, String) -> String,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    showAdminFailureDialog: (String, String?) -> Unit,
    adminFailureMessage: (String?, String?, String) -> String,
    isSavingAdminStudent: MutableState<Boolean>,
    adminStudents: MutableState<List<AdminStudent>>,
    adminSession: MutableState<AdminSession?>,
    adminStudentEditorSeed: MutableState<AdminStudent?>,
    pendingAdminStudentAvatarUsername: MutableState<String?>
) {
    // Raised before any work so the UI can block repeat saves; finally lowers it again.
    isSavingAdminStudent.value = true
    // Declared outside the inner try so finally can delete the file even if the upload throws. It
    // stays null when prepareAvatarUpload itself fails.
    var uploadFile: File? = null
    try {
        try {
            val (avatarForm, file) = prepareAvatarUpload(activity, uri, rotationDegrees)
            uploadFile = file
            val response = AdminApiClient.getAdminApiService().uploadStudentAvatarByAdmin(
                username = username,
                avatar = avatarForm
            )
            // The raw response gives the status code for the unauthorized check and the fallback
            // text, e.g. 500 gives "Avatar upload failed (500)".
            val upload = response.raw()
            val uploadBody = response.body()
            if (!upload.isSuccessful || uploadBody == null || !uploadBody.success) {
                if (MainActivity.isUnauthorizedStatus(activity, upload.code)) {
                    forceAdminSessionExpiredLogout(null)
                } else {
                    showAdminFailureDialog(
                        adminFailureMessage(
                            uploadBody?.message,
                            response.errorBody()?.string(),
                            "Avatar upload failed (${upload.code})"
                        ),
                        "Upload Failed"
                    )
                }
                // Returning here still runs the outer finally, so the temp file and flags are
                // cleaned up.
                return
            }

            val refreshed = AdminApiClient.getAdminApiService().listAdminStudents()
            val refreshedBody = refreshed.body()
            if (refreshed.isSuccessful && refreshedBody?.success == true) {
                adminStudents.value = refreshedBody.students.orEmpty()
                // The cache is replaced under the trimmed admin username.
                localSyncRepository.replaceStudents(adminSession.value?.admin_username.orEmpty().trim(), adminStudents.value)
                // Swaps in the fresh copy of the student being edited, matched by username. A
                // closed editor stays null, and a student missing from the new list keeps its
                // current copy.
                adminStudentEditorSeed.value = adminStudentEditorSeed.value?.let { current ->
                    adminStudents.value.firstOrNull { it.username == current.username } ?: current
                }
            }
            // uploadBody is known non-null here because of the check above.
            showAdminSuccessToast(adminSuccessMessage(uploadBody.message, "Student avatar uploaded successfully."))
        } catch (exception: Exception) {
            // Covers exceptions from file preparation and from either request. A null message
            // falls back to generic text.
            showAdminFailureDialog(exception.localizedMessage ?: "Unable to upload avatar.", "Upload Failed")
        }
    } finally {
        uploadFile?.delete()
        pendingAdminStudentAvatarUsername.value = null
        isSavingAdminStudent.value = false
    }
}
