/*
 * Composable label reading "Delete forever", drawn in DangerRed as a destructive action.
 */
package com.belsavia.smasapp.ui.admin.recyclebin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val DeleteForeverText: @Composable () -> Unit = {
    Text("Delete forever", color = DangerRed)
}
