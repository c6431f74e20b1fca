/*
 * Wraps a plain refresh callback as a suspend block and ignores the coroutine scope argument.
 */
package com.belsavia.smasapp.ui.admin

import kotlinx.coroutines.CoroutineScope

class RefreshCoroutine(private val onRefresh: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = onRefresh()
}
