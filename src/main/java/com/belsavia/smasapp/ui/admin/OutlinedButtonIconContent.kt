/*
 * Row-scoped button content that draws the default Refresh icon at a fixed size.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

private val OutlinedButtonIconContent: @Composable RowScope.() -> Unit = {
    // 16dp icon without a content description.
    Icon(
        Icons.Default.Refresh,
        null,
        Modifier.size(16.dp),
    )
}
