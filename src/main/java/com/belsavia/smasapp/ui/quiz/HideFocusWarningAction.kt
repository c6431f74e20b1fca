/*
 * Hides the focus-loss warning by writing false to its shared MutableState flag.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.MutableState

private class HideFocusWarningAction(
    private val showFocusWarningState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showFocusWarningState.value = false
    }
}
