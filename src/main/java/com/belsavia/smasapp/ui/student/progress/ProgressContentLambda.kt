/*
 * Holds the engagement and practice-progress responses and, when invoked, passes both unchanged to
 * ProgressSummary, even when either one is null.
 */
package com.belsavia.smasapp.ui.student.progress

import androidx.compose.runtime.Composable
import app.avatar.ProgressSummary
import app.dto.StudentPracticeEngagementResponse
import app.dto.StudentPracticeProgressResponse

class ProgressContentLambda(private val engagement: StudentPracticeEngagementResponse?, private val practiceProgress: StudentPracticeProgressResponse?)
{
    @Composable
    operator fun invoke()
    {
        ProgressSummary(engagement = engagement, progress = practiceProgress)
    }
}
