/*
 * Compose label that shows the fixed text "Export" inside a row-shaped button.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.ExportButtonLabel() {
    Text("Export")
}
