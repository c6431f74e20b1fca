/*
 * Adapts a class-id callback into a coroutine launch that loads admin class group messages,
 * passing on the activity, the logout callback and the two Compose states that
 * loadAdminClassGroupMessages fills.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ClassIdSelectedHandler(
    private val coroutineScope: CoroutineScope,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val adminClassGroupMessagesClassId: MutableState<String?>,
    private val adminClassGroupMessages: MutableState<List<AdminClassMessageListItem>>
) : (String) -> Unit {
    override fun invoke(classId: String) {
        // Returns at once while the load runs in coroutineScope; each selection launches its own
        // load, and nothing here cancels an earlier one.
        coroutineScope.launch {
            loadAdminClassGroupMessages(
                classId = classId,
                activity = activity,
                forceAdminSessionExpiredLogout = forceAdminSessionExpiredLogout,
                adminClassGroupMessagesClassId = adminClassGroupMessagesClassId,
                adminClassGroupMessages = adminClassGroupMessages
            )
        }
    }
}
