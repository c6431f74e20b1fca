/*
 * Zero-argument callback that launches the quiz-defaults refresh, with its loader shown, in the
 * given scope and returns without waiting.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RefreshQuizDefaultsAction(
    private val coroutineScope: CoroutineScope,
    private val refreshAdminQuizDefaults: suspend (showLoader: Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            refreshAdminQuizDefaults(true)
        }
    }
}
