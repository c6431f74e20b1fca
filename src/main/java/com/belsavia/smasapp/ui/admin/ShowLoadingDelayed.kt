/*
 * Sets the loading flag after 400 ms; cancelling the coroutine sooner leaves it unset.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun ShowLoadingDelayed(showLoadingIndicator: MutableState<Boolean>) {
    delay(400L)
    showLoadingIndicator.value = true
}
