/*
 * Fetches the educator's classes and replaces the Messages class list only on a fully successful
 * reply; the Boolean tells a poller whether fresh data arrived.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.StudentClassSummary
import com.belsavia.smasapp.network.AdminApiClient

/**
 * Loads the educator's classes as the Messages section's class groups (written from its caller,
 * pollAdminMessagingClasses). True when the list came back; a failure keeps the shown list, and an
 * unauthorized status logs out.
 */
internal suspend fun refreshAdminMessagingClasses(
    activity: MainActivity,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    adminMessagingClasses: MutableState<List<StudentClassSummary>>,
): Boolean {
    return try {
        val response = AdminApiClient.adminApiService.listEducatorClasses()
        val body = response.body()
        // A 2xx reply with a missing body or success=false still counts as a failure and leaves
        // the list as it was.
        if (response.isSuccessful && body?.success == true) {
            adminMessagingClasses.value = body.classes
            true
        } else {
            if (MainActivity.isUnauthorizedStatus(activity, response.code())) forceAdminSessionExpiredLogout(null)
            false
        }
    } catch (e: Exception) {
        false
    }
}
