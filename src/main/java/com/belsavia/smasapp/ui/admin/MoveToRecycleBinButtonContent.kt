/*
 * Supplies the label for a move-to-recycle-bin button, kept to one line so it does not wrap inside
 * its row.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.MoveToRecycleBinButtonContent() {
    Text("Move to Recycle Bin", maxLines = 1)
}
