package com.belsavia.smasapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.student.theme.StudentV1Theme

/**
 * Four equally weighted badges share the row width. Only To Do takes its colour from schedule
 * visuals; the rest use fixed theme colours.
 */
@Composable
fun AssignmentStatusRow(
    todo: Int,
    scheduleVisuals: ScheduleVisuals,
    submitted: Int,
    graded: Int,
    missing: Int
) {
    // Every badge gets weight 1f, so each takes a quarter of the space left after three 8dp gaps.
    Row(
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CountBadge(
            "To Do",
            todo,
            scheduleVisuals.toDoColor(),
            modifier = Modifier.weight(1f)
        )
        CountBadge(
            "Submitted",
            submitted,
            StudentV1Theme.colors.submittedColor,
            modifier = Modifier.weight(1f)
        )
        CountBadge(
            "Graded",
            graded,
            StudentV1Theme.colors.gradedColor,
            modifier = Modifier.weight(1f)
        )
        CountBadge(
            "Missing",
            missing,
            StudentV1Theme.colors.missingColor,
            modifier = Modifier.weight(1f)
        )
    }
}
