/*
 * Plain text explaining that a locked column must be unlocked before scoring.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun ColumnLockedMessage() {
    Text("This column is locked. Unlock it from the column menu (...) before entering scores.")
}
