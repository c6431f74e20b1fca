/*
 * Wraps a list of recent practice rows in a composable invoke that hands them to
 * RecentActivitySection.
 */
package com.belsavia.smasapp.ui.student.progress

import androidx.compose.runtime.Composable
import app.avatar.RecentActivitySection
import com.belsavia.smasapp.ui.student.practice.RecentPracticeSessionRow

class PracticeRowsLambda(private val rows: List<RecentPracticeSessionRow>)
{
    @Composable
    operator fun invoke()
    {
        RecentActivitySection(rows = rows)
    }
}
