/*
 * Click handler that sets the shared showGoLive flag to true, whatever its current value.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ShowGoLiveAction(
    private val showGoLive: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showGoLive.value = true
    }
}
