/*
 * Button content that reads "Refreshing..." while devices are loading and "Refresh" otherwise.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal fun RefreshDevicesButton2(
    isLoadingDevices: Boolean
): @Composable RowScope.() -> Unit = {
    Text(if (isLoadingDevices) "Refreshing..." else "Refresh")
}
