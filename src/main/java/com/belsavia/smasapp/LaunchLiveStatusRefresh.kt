/*
 * Turns the suspending refreshLiveStatus into a plain no-argument callback that starts it in a new
 * coroutine on the given scope.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class LaunchLiveStatusRefresh(
            private val coroutineScope: CoroutineScope,
            private val refreshLiveStatus: suspend () -> Unit,
        ) : Function0<Unit> {
            override fun invoke() {
                // invoke returns at once and the refresh runs afterwards, tied to the scope's
                // lifetime.
                coroutineScope.launch {
                    refreshLiveStatus()
                }
            }
        }
