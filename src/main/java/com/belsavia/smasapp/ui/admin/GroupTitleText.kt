/*
 * Shows a grade group's heading, and any key other than written or performance falls back to Major
 * Exams.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class GroupTitleText(private val group: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text = if (group == "written") "Written Works" else if (group == "performance") "Performance Tasks" else "Major Exams")
    }
}
