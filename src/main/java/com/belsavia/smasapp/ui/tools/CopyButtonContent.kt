/*
 * Button content for RowScope slots that shows the fixed label "Copy for Sheets".
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.CopyButtonContent() {
    Text("Copy for Sheets")
}
