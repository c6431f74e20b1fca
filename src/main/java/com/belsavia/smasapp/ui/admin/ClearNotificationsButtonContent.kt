/*
 * Shows a button whose click runs a ConfirmClearNotifications built from the confirmation flag and
 * the clear callback.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
private fun ClearNotificationsButtonContent(
    onClearNotifications: () -> Unit,
    showClearConfirmation: MutableState<Boolean>,
) {
    // The key is only onClearNotifications, so passing a different showClearConfirmation holder
    // alone keeps the earlier action.
    val action =
        remember(onClearNotifications) {
            ConfirmClearNotifications(showClearConfirmation, onClearNotifications)
        }
    Button(onClick = action) {
    }
}
