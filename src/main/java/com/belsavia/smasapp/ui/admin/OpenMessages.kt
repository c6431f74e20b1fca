/*
 * Callback that writes the unread message count, captured at construction, into
 * clearedMessageCount. It then switches to the Messages section through handleSelectSection.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState

internal class OpenMessages(
    private val unreadMessageCount: Int,
    private val handleSelectSection: (AdminSection) -> Unit,
    private val clearedMessageCount: MutableIntState
) : () -> Unit {
    override fun invoke() {
        AdminDashboardScreenLambdas.setClearedMessageCount(clearedMessageCount, unreadMessageCount)
        handleSelectSection(AdminSection.Messages)
    }
}
