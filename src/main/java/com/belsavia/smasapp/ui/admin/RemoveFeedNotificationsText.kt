/*
 * Shows a fixed warning that all current feed notifications will be removed for good.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun RemoveFeedNotificationsText() {
    Text("This will remove all current feed notifications. This action cannot be undone.")
}
