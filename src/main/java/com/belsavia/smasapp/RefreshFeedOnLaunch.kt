/*
 * A callable that starts a new coroutine in the given scope to refresh the student feed.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.launch

internal class RefreshFeedOnLaunch(
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val refreshStudentFeed: suspend () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        coroutineScope.launch {
            refreshStudentFeed()

        }

    }
}
