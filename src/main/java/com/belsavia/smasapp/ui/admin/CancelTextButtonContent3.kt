/*
 * Row-scoped composable lambda showing Cancel; internal visibility lets other files in this module
 * reuse it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val CancelTextButtonContent3: @Composable RowScope.() -> Unit = {
    Text("Cancel")
}
