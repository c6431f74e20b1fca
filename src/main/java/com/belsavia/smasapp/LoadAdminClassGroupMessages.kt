package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.ui.admin.mergeOrderedList

/**
 * Keeps the last list on any failure, logging out only on an unauthorized status.
 */
internal suspend fun loadAdminClassGroupMessages(
    classId: String,
    activity: MainActivity,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    adminClassGroupMessagesClassId: MutableState<String?>,
    adminClassGroupMessages: MutableState<List<AdminClassMessageListItem>>,
) {
    try {
        val response = AdminApiClient.adminApiService.listEducatorMessages(classId)
        val body = response.b
        if (response.a.d() && body != null && body.success) {
            val mapped = body.messages.map { it.toListItem() }
            // For the same class, new messages merge into the shown list; a different class
            // replaces it.
            if (adminClassGroupMessagesClassId.value == classId) {
                adminClassGroupMessages.value =
                    mergeOrderedList(adminClassGroupMessages.value, mapped)
            } else {
                adminClassGroupMessages.value = mapped
                // Set after the list so the class id names the class of the messages shown.
                adminClassGroupMessagesClassId.value = classId
            }
        } else if (MainActivity.isUnauthorizedStatus(
                activity,
                response.a.z
            )
        ) {
            forceAdminSessionExpiredLogout(null)
        }
    } catch (e: Exception) {
        // Keep last list
    }
}
