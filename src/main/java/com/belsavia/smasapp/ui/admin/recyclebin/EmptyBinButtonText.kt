/*
 * Row-scoped button label "Empty Recycle Bin", drawn in DangerRed like the other destructive
 * actions.
 */
package com.belsavia.smasapp.ui.admin.recyclebin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val EmptyBinButtonText: @Composable RowScope.() -> Unit = {
    Text("Empty Recycle Bin", color = DangerRed)
}
