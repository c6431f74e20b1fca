/*
 * Scrolls the list instantly back to its first item when run while review mode is on.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

suspend fun reviewModeScrollEffect(
    listState: LazyListState,
    isReviewMode: MutableState<Boolean>,
) {
    if (QuizScreenUtils.isReviewMode(isReviewMode)) {
        listState.scrollToItem(0)
    }
}
