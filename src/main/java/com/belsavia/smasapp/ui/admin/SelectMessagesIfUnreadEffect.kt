/*
 * A suspend block, shaped for a coroutine effect, that switches the selected section to Messages
 * when the contract reports one or more unread messages. Otherwise it leaves the current selection
 * alone.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class SelectMessagesIfUnreadEffect(
    private val thisWith: AdminDashboardContract,
    private val selectedSection: MutableState<AdminSection>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (thisWith.unreadMessageCount > 0) {
            selectedSection.value = AdminSection.Messages
        }
    }
}
