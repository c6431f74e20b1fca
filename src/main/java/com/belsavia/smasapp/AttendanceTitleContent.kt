/*
 * Supplies a fixed composable that renders the plain text "Attendance", usable wherever a title
 * slot expects content.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

object AttendanceTitleContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text = "Attendance")
    }
}
