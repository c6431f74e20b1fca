/*
 * Turns the admin dashboard state into the content of one lazy-list item. When invoked with the
 * item scope, it renders AdminSectionsPanel with the item's placement animation applied. Nearly
 * every panel input is read directly from the AdminDashboardContract held in thisWith each time
 * invoke runs. Only the section-selection callback and the pending-recipient pair come from the
 * constructor. Because thisWith is a var, assigning a new contract changes what later invocations
 * pass to the panel.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/** Lazy list item that hosts the admin sections panel. */
internal class AdminHomeItem(
    var thisWith: AdminDashboardContract,
    private val onSelectSection: (AdminSection) -> Unit,
    private val pendingMessageRecipientUsername: String?,
    private val onConsumePendingMessageRecipient: () -> Unit,
) : @Composable LazyItemScope.() -> Unit {

    /**
     * Composable lambda in the shape lazy item content expects; p1 is the item scope.
     */
    @Composable
    override fun invoke(p1: LazyItemScope) {
        // The admin name falls back to an empty string when dashboard or admin_full_name is null,
        // so the panel always gets a non-null String. The pending recipient username and its
        // consume callback are passed through unchanged as a pair.
        AdminSectionsPanel(
            modifier = p1.animateItem(Modifier),
            gradebookItems = thisWith.gradebookItems,
            licenseItems = thisWith.licenseItems,
            pushOpenClassGroupId = thisWith.pushOpenClassGroupId,
            messagesLoading = thisWith.messagesLoading,
            messagesPending = thisWith.messagesPending,
            adminFullName = thisWith.dashboard?.admin_full_name ?: "",
            messagesEnabled = thisWith.messagesEnabled,
            messagesOnAction = thisWith.messagesOnAction,
            studentsOnAction = thisWith.studentsOnAction,
            settingsOnSave = thisWith.settingsOnSave,
            settingsOnChange = thisWith.settingsOnChange,
            selectOverviewSectionAction = remember(onSelectSection) {
                // Keyed on onSelectSection, remember keeps one SelectOverviewSectionAction across
                // recompositions and builds a new one only when a different callback instance
                // arrives.
                SelectOverviewSectionAction(onSelectSection)
            },
            syncOnDismiss = thisWith.syncOnDismiss,
            messagesSending = thisWith.messagesSending,
            messagesDrafts = thisWith.messagesDrafts,
            messagesOnSend = thisWith.messagesOnSend,
            quizOnStop = thisWith.quizOnStop,
            resultsOnRefreshList = thisWith.resultsOnRefreshList,
            onDeleteCalendarHoliday = thisWith.onDeleteCalendarHoliday,
            calendarHolidays = thisWith.calendarHolidays,
            settingsPreferences = thisWith.settingsPreferences,
            settingsMessage = thisWith.settingsMessage,
            settingsLoading = thisWith.settingsLoading,
            deepLinkClassGroupId = thisWith.deepLinkClassGroupId,
            onClassGroupDeepLinkConsumed = thisWith.onClassGroupDeepLinkConsumed,
            pendingMessageRecipientUsername = pendingMessageRecipientUsername,
            onConsumePendingMessageRecipient = onConsumePendingMessageRecipient
        )
    }
}
