/*
 * Builds the mark button's label, which is "Mark again" when applied is non-null and "Mark
 * attendance" otherwise, matching AttendanceSection's status text.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

fun MarkAttendanceButtonLabel(
    applied: String?,
): @Composable RowScope.() -> Unit = {
    Text(text = if (applied != null) "Mark again" else "Mark attendance")
}
