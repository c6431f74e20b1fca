/*
 * Builds the body of a card as a ColumnScope lambda that shows exactly one of three states: a
 * spinner while loading, a fixed message when the list is empty, or one ClassInfoCard per class.
 * The loading flag is checked first, so a non-empty list stays hidden until loading ends.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.secondaryTextColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.ClassInfo

/** Card content listing the classes a student is enrolled in, with loading and empty states. */
private fun EnrolledClassesContent(
    isLoadingEnrolledClasses: Boolean,
    enrolledClasses: List<ClassInfo>
): @Composable ColumnScope.() -> Unit = {
    when {
        isLoadingEnrolledClasses -> Box(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(22.dp),
                strokeWidth = 2.5.dp
            )
        }
        // Reached only when not loading; an empty list gives this message instead of an empty
        // column.
        enrolledClasses.isEmpty() -> Text(
            "Not enrolled in any of your classes via class code yet.",
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
            color = secondaryTextColor()
        )
        else -> Column(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Cards follow list order and sit 8 dp apart; duplicate entries in the list produce
            // duplicate cards.
            enrolledClasses.forEach { cls ->
                ClassInfoCard(cls)
            }
        }
    }
}
