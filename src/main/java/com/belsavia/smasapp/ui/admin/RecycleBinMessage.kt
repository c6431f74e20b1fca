/*
 * Confirmation text shown before moving selected students to the Recycle Bin, worded for one
 * student or for several.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.mutedTextColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

class RecycleBinMessage(
    private val selectedCount: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // The subject and verb phrases are chosen together. For example, 3 gives "The 3
            // selected students" and "Their accounts are". Only exactly 1 uses the singular, so 0
            // reads as plural.
            val pair = if (selectedCount == 1) {
                "The selected student" to "Their account is"
            } else {
                "The $selectedCount selected students" to "Their accounts are"
            }
            Text(
                text = pair.first +
                    " will be moved to the Recycle Bin. You can restore them from More > Recycle Bin for 30 days. " +
                    pair.second + " locked until then and can't sign in."
            )
            // A smaller, muted note follows, spaced 10dp below the first text by the column
            // arrangement.
            Text(
                text = "Course, semester, school year and schedules come from each student's class.",
                style = MaterialTheme.typography.bodySmall,
                color = mutedTextColor()
            )
        }
    }
}
