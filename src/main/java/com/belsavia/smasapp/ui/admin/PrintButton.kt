/*
 * Row-scoped content for a print button: a 16dp print icon, a 6dp gap and a one-line "Print"
 * label.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Print
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal val PrintButton: @Composable RowScope.() -> Unit = {
    Icon(
        Icons.Default.Print,
        null,
        Modifier.size(16.dp),
    )
    Spacer(Modifier.width(6.dp))
    Text(
        "Print",
        maxLines = 1,
    )
}
