package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

/**
 * Shared label for compact outlined action buttons; maxLines 1 keeps narrow buttons from wrapping.
 */
val ActionOutlinedButtonContent: @Composable RowScope.() -> Unit = {
    Text("Action", fontSize = 12.sp, maxLines = 1)
}
