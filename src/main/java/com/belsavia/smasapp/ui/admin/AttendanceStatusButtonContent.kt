/*
 * Renders an attendance status as its button label, held to one line by maxLines = 1 so a long
 * label cannot wrap inside the row.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class AttendanceStatusButtonContent(
    private val status: String
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(text = classAttendanceStatusButtonLabel(status), maxLines = 1)
    }
}
