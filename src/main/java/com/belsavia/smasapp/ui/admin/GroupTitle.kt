/*
 * Maps a group key to its heading; any key other than "written" or "performance" shows "Major
 * Exams".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun GroupTitle(group: String) {
    Text(
        when (group) {
            "written" -> "Written Works"
            "performance" -> "Performance Tasks"
            else -> "Major Exams"
        }
    )
}
