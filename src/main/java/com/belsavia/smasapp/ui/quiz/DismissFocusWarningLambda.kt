/*
 * Clears the focus-warning flag when invoked, for use as a dismiss callback.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.MutableState

private class DismissFocusWarningLambda(private val showFocusWarning: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        showFocusWarning.value = false
    }

}
