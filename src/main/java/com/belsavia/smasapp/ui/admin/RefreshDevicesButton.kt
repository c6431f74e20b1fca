/*
 * Builds a row-scoped label that shows Refreshing... while devices load, and Refresh otherwise.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private fun RefreshDevicesButton(
    isLoadingDevices: Boolean,
): @Composable RowScope.() -> Unit = {
    Text(if (isLoadingDevices) "Refreshing..." else "Refresh")
}
