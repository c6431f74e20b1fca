/*
 * Row-scoped button label that reads the shared review flag, showing "Hide Review" while it is
 * true and "Review Answers" otherwise.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.material3.Text

internal class ReviewToggleLabel(
    private val showReview: MutableState<Boolean>,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        ReviewToggleLabel(scope, showReview)
    }
}

/**
 * Reading showReview.value during composition makes the label recompose whenever the flag changes.
 */
@Composable
private fun ReviewToggleLabel(
    rowScope: RowScope,
    showReview: MutableState<Boolean>,
) {
    Text(
        if (showReview.value) "Hide Review" else "Review Answers"
    )
}
