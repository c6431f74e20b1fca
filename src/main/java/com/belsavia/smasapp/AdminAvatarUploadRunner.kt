/*
 * Uploads an admin's avatar image and then saves how it is framed on screen. The image is first
 * prepared from the content URI with the given rotation. Then the upload, a dashboard refresh and
 * the framing save run one after another on the shared admin API service, writing into the shared
 * dashboard state and its cache. Unauthorized status codes force a session-expired logout, and
 * other failures go to the failure dialog callback.
 */
package com.belsavia.smasapp

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.AdminMobileDashboardResponse
import app.dto.AdminMobileSession
import app.avatar.prepareAvatarUpload
import app.dto.AdminStudentAvatarFramingUpdate

internal class AdminAvatarUploadRunner(
    private val activity: MainActivity,
    private val uri: Uri,
    private val rotationDegrees: Float,
    private val framingPosX: Float,
    private val framingPosY: Float,
    private val framingScale: Float,
    private val adminDashboardData: MutableState<AdminMobileDashboardResponse?>,
    private val adminSession: MutableState<AdminMobileSession?>,
    private val showAdminSuccessToast: (String) -> Unit,
    private val showAdminFailureDialog: (String, String) -> Unit,
    private val adminSuccessMessage: (String?, String) -> String,
    private val adminFailureMessage: (String?, String?, String) -> String,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit
) {
    /**
     * Must be called from a coroutine and returns only after every network step has finished.
     */
    suspend operator fun invoke() {
        // If preparation throws, there is nothing to clean up yet, so the dialog is shown and the
        // method returns before reaching the try whose finally deletes the prepared output.
        val prepared = try {
            prepareAvatarUpload(activity, uri, rotationDegrees)
        } catch (error: Exception) {
            showAdminFailureDialog(error.localizedMessage ?: "Unable to upload admin avatar.", "Upload Failed")
            return
        }

        try {
            val response = AdminApiClient.adminApiService.uploadAdminAvatar(prepared.first)
            val body = response.body()
            // A non-2xx status, a missing body or success false all count as failure, and an
            // unauthorized code leads to logout instead of the dialog.
            if (!response.isSuccessful || body == null || !body.success) {
                if (activity.isUnauthorizedStatus(response.code())) {
                    forceAdminSessionExpiredLogout(null)
                } else {
                    showAdminFailureDialog(
                        adminFailureMessage(
                            body?.message,
                            response.errorBody()?.string(),
                            "Admin avatar upload failed (${response.code()})"
                        ),
                        "Upload Failed"
                    )
                }
                return
            }

            // The dashboard is fetched again so the state picks up the new avatar; if this fails,
            // the method returns without a toast and logs out only on an unauthorized code.
            val refreshed = AdminApiClient.adminApiService.getAdminDashboard()
            val refreshedBody = refreshed.body()
            if (refreshed.isSuccessful && refreshedBody?.success == true) {
                adminDashboardData.value = refreshedBody
                // Persist the crop/framing to the server.
                try {
                    // Position is sent as whole percentages truncated toward zero, so 42.7 and
                    // 18.2 become "42% 18%"; the scale is sent unrounded.
                    val savedFraming = AdminApiClient.adminApiService.setAvatarPosition(
                        AdminStudentAvatarFramingUpdate(
                            avatar_position = "${framingPosX.toInt()}% ${framingPosY.toInt()}%",
                            avatar_scale = framingScale
                        )
                    )
                    if (savedFraming.isSuccessful && savedFraming.body()?.success == true) {
                        // Local state keeps the unrounded position values, and the cache is
                        // written only after the framing save succeeds, keyed by the trimmed
                        // session username.
                        adminDashboardData.value = adminDashboardData.value?.copy(
                            admin_avatar_pos_x = framingPosX,
                            admin_avatar_pos_y = framingPosY,
                            admin_avatar_scale = framingScale
                        )
                        activity.cacheAdminDashboard(
                            adminSession.value?.adminUsername?.trim().orEmpty(),
                            adminDashboardData.value
                        )
                    }
                } catch (_: Exception) {
                    // Non-fatal: the avatar itself uploaded, only the crop save failed.
                }
            } else {
                if (activity.isUnauthorizedStatus(refreshed.code())) {
                    forceAdminSessionExpiredLogout(null)
                }
                return
            }

            // The toast uses the upload response's message, not the refresh response's.
            showAdminSuccessToast(adminSuccessMessage(body.message, "Admin avatar uploaded successfully."))
        } catch (error: Exception) {
            showAdminFailureDialog(error.localizedMessage ?: "Unable to upload admin avatar.", "Upload Failed")
        } finally {
            // Runs on every path after preparation, early returns included, so the second item of
            // the prepared pair is always deleted.
            prepared.second.delete()
        }
    }
}
