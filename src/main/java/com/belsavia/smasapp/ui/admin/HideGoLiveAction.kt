/*
 * Hides the go-live prompt by setting its shared flag to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class HideGoLiveAction(
    private val showGoLive: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showGoLive.value = false
    }
}
