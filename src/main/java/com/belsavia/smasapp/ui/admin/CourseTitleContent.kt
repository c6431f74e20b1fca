/*
 * Shows a course label as text, with the exact value "ALL" shown as "All Courses".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class CourseTitleContent(
    private val course: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(if (course == "ALL") "All Courses" else course)
    }
}
