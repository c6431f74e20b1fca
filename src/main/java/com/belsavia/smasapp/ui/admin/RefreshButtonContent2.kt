/*
 * Row-scoped button content showing a 17 dp refresh icon, a 6 dp gap and a single-line "Refresh"
 * label.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun RowScope.RefreshButtonContent2() {
    // The content description is null because the text next to the icon already names the action
    // for accessibility services.
    Icon(
        Icons.Default.Refresh,
        contentDescription = null,
        modifier = Modifier.size(17.dp)
    )
    Spacer(Modifier.width(6.dp))
    Text("Refresh", maxLines = 1)
}
