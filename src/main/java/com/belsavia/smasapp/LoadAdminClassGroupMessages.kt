/*
 * Fetches one class's educator messages through the admin API into shared Compose state. Messages
 * for the class already shown are merged into the current list, while another class replaces the
 * list and records its id. An unauthorized status forces the session-expired logout, and other
 * failures leave the state unchanged.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.AdminMessageThreadItem
import com.belsavia.smasapp.ui.admin.mergeOrderedList
import com.belsavia.smasapp.ui.admin.toAdminMessageThreadItem

internal suspend fun loadAdminClassGroupMessages(
    classId: String,
    activity: MainActivity,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    adminClassGroupMessagesClassId: MutableState<String?>,
    adminClassGroupMessages: MutableState<List<AdminMessageThreadItem>>,
) {
    try {
        val response = AdminApiClient.adminApiService.listEducatorMessages(classId)
        val body = response.body()
        if (response.isSuccessful && body != null && body.success) {
            val mapped = body.messages.map { it.toAdminMessageThreadItem() }
            // Checking the stored class id keeps one class's messages from being merged into
            // another class's list.
            if (adminClassGroupMessagesClassId.value == classId) {
                adminClassGroupMessages.value =
                    mergeOrderedList(adminClassGroupMessages.value, mapped)
            } else {
                // The list is replaced before the id is recorded, so the next load for this class
                // takes the merge branch.
                adminClassGroupMessages.value = mapped
                adminClassGroupMessagesClassId.value = classId
            }
        } else if (MainActivity.isUnauthorizedStatus(
                activity,
                response.code()
            )
        ) {
            forceAdminSessionExpiredLogout(null)
        }
    } catch (e: Exception) {
        // Keep last list
    }
}
