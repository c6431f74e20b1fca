/*
 * Builds a lazy-list heading that reads "Review Answers" in review mode and "Questions" otherwise.
 * It recomposes when the shared isReviewMode state changes.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

private fun ReviewOrQuestionsTitleItem(isReviewMode: MutableState<Boolean>): @Composable LazyItemScope.() -> Unit = {
    val heading = if (isReviewMode.value) "Review Answers" else "Questions"
    Text(
        text = heading,
        color = MaterialTheme.colorScheme.onBackground,
        style = MaterialTheme.typography.titleMedium
    )
}
