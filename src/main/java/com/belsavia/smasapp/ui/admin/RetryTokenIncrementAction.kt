/*
 * Adds one to the topic retry token on each call, so 0 becomes 1; past Int.MAX_VALUE the value
 * wraps.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class RetryTokenIncrementAction(private val topicRetryToken: MutableState<Int>) : () -> Unit {
    override fun invoke() {
        topicRetryToken.value = topicRetryToken.value + 1
    }
}
