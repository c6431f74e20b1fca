/*
 * Opens the Messages section when the push open-messages signal is positive, and otherwise leaves
 * the section unchanged.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal fun AdminDashboardContract.PushOpenMessagesEffect(
    selectedSection: MutableState<AdminSection>,
) {
    if (pushOpenMessagesSignal > 0) {
        selectedSection.value = AdminSection.Messages
    }
}
