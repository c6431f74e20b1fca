/*
 * RowScope slot content, matching a Material button's content lambda, that shows "Remove holiday".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val RemoveHolidayButtonLabel: @Composable RowScope.() -> Unit = {
    Text(text = "Remove holiday")
}
