/*
 * Fills the check-for-updates button's row: a small spinner with Checking... while a check runs,
 * otherwise a refresh icon with Check for Updates. Both branches put an 8dp gap between the
 * leading graphic and the text.
 */
package com.belsavia.smasapp.ui.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun RowScope.SystemUpdateCheckButtonContent(
    isCheckingForUpdates: Boolean
) {
    if (isCheckingForUpdates) {
        // A 16dp spinner with a thin 2dp stroke is sized close to the 18dp refresh icon, so the
        // text stays in about the same place when the state flips.
        CircularProgressIndicator(
            modifier = Modifier.size(16.dp),
            strokeWidth = 2.dp
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text("Checking...")
    } else {
        Icon(
            imageVector = Icons.Default.Refresh,
            contentDescription = null,
            modifier = Modifier.size(18.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text("Check for Updates")
    }
}
