/*
 * Suspends while it calls the given refresh function once, and returns when that call finishes.
 */
package com.belsavia.smasapp

private suspend fun RefreshLiveStatusJob(refreshLiveStatus: suspend () -> Unit) {
    refreshLiveStatus()
}
