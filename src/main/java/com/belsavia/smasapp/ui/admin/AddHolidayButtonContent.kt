/*
 * Renders the fixed "+ Add Holiday" label as a button's content, inside the RowScope the button
 * supplies.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class AddHolidayButtonContent {
    @Composable
    operator fun invoke(
        scope: RowScope,
    ) {
        Text("+ Add Holiday")
    }
}
