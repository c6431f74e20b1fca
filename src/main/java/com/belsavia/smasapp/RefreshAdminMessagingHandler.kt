/*
 * No-argument callback that launches a refresh of admin messaging classes in the given scope
 * through AdminMessagingRefreshCoroutine and returns without waiting for it.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RefreshAdminMessagingHandler(
    private val coroutineScope: CoroutineScope,
    private val refreshAdminMessagingClasses: suspend () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        coroutineScope.launch {
            AdminMessagingRefreshCoroutine(
                refreshAdminMessagingClasses = refreshAdminMessagingClasses
            )()
        }
    }
}
