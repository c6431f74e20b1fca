package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * List item heading that switches between review and question titles.
 */
private class ReviewOrQuestionsTitleItem(private val isReviewMode: MutableState<Boolean>) :
    (LazyItemScope, Composer, Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        // Heading follows review mode and updates when that state changes.
        val heading = if (isReviewMode.value) "Review Answers" else "Questions"
        Text(
            text = heading,
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.titleMedium
        )
    }
}
