/*
 * Wraps one ProgressTopicRow as no-argument composable content, drawing it through
 * RecentActivityItem when invoked.
 */
package com.belsavia.smasapp.ui.student.progress

import app.avatar.RecentActivityItem
import androidx.compose.runtime.Composable

class ProgressRowLambda(
    private val row: ProgressTopicRow,
    val changed: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        RecentActivityItem(row)
    }
}
