/*
 * Saves the admin's avatar framing through the admin API and, on confirmed success, copies the
 * values into the shared dashboard state and the activity cache. An unauthorized status triggers
 * the forced-logout callback, and other failures are only logged.
 */
package com.belsavia.smasapp

import android.util.Log
import androidx.compose.runtime.MutableState
import app.dto.AdminMobileDashboardResponse
import app.dto.AdminMobileSession
import app.dto.AdminStudentAvatarFramingUpdate
import com.belsavia.smasapp.network.AdminApiClient

/**
 * Persists the admin avatar framing (position + scale) to the API; on
 * success updates and re-caches the local dashboard snapshot, forces a
 * re-login on an unauthorized status, and logs other failures.
 */
internal class UpdateAdminAvatarFramingTask(
    private val posX: Float,
    private val posY: Float,
    private val scale: Float,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val adminDashboardData: MutableState<AdminMobileDashboardResponse?>,
    private val adminSession: MutableState<AdminMobileSession?>
) {
    suspend operator fun invoke() {
        try {
            val api = AdminApiClient.getAdminApiService()
            // The position goes as an "X% Y%" string truncated by toInt, so posX 62.8 and posY
            // 40.2 give "62% 40%". The scale is sent unchanged.
            val response = api.setAvatarPosition(
                AdminStudentAvatarFramingUpdate(
                    avatar_position = "${posX.toInt()}% ${posY.toInt()}%",
                    avatar_scale = scale
                )
            )
            val code = response.code()
            val body = response.body()
            // Success needs a 2xx status, a body and the body's success flag. A 2xx reply with
            // success false falls through to the unauthorized check.
            if (response.isSuccessful && body != null && body.success) {
                // Update local state and re-cache the dashboard snapshot
                adminDashboardData.value = adminDashboardData.value?.copy(
                    admin_avatar_pos_x = posX,
                    admin_avatar_pos_y = posY,
                    admin_avatar_scale = scale
                )
                // The cache key is the trimmed admin username, or an empty string without a
                // session. If the dashboard was null, null is cached.
                activity.cacheAdminDashboard(adminSession.value?.adminUsername?.trim().orEmpty(), adminDashboardData.value)
            } else if (activity.isUnauthorizedStatus(code)) {
                forceAdminSessionExpiredLogout(null)
            } else Log.e("Avatar Framing", "Failed to save admin avatar framing: $code ${response.message()}")
        } catch (e: Exception) { Log.e("Avatar Framing", "Error updating admin avatar framing: ${e.localizedMessage}", e) }
    }
}
