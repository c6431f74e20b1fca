/*
 * Launches the suspending feed refresh in a new coroutine on the given scope and returns without
 * waiting for it.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StudentFeedRefresher(
    private val coroutineScope: CoroutineScope,
    private val refreshStudentFeed: suspend () -> Unit
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch { refreshStudentFeed() }
    }
}
