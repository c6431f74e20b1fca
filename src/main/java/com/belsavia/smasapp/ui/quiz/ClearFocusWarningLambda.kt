/*
 * Sets the given flag to false when invoked, as a reusable callback object.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.MutableState

internal class ClearFocusWarningLambda(private val showFocusWarning: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        showFocusWarning.value = false
    }


}
