/*
 * Button row content that shows a single Text reading Import.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.ImportButtonContent() {
    Text("Import")
}
