/*
 * Suspending pass-through that simply awaits the given feed refresh function.
 */
package com.belsavia.smasapp

suspend fun RefreshStudentFeedCoroutine2(refreshStudentFeed: suspend () -> Unit) {
    refreshStudentFeed()
}
