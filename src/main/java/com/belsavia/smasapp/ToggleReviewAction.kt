/*
 * No-argument callback that flips the shared showReview flag, so each call reverses whether the
 * review is shown.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private class ToggleReviewAction(
            private val showReview: MutableState<Boolean>,
) : Function0<Unit> {
            override fun invoke() {
                showReview.value = !showReview.value
            }
        }
