/*
 * Builds a confirm callback that first sets the confirmation flag to false and then invokes the
 * supplied clear action.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal fun ConfirmClearNotifications(
    showClearConfirmation: MutableState<Boolean>,
    onClearNotifications: () -> Unit
): () -> Unit = {
    showClearConfirmation.value = false
    onClearNotifications()
}
