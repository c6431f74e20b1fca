package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

/** Label of the "Clear Selection" text button. */
val ClearSelectionButtonContent: @Composable RowScope.() -> Unit = {
    Text("Clear Selection", fontSize = 12.sp)
}
