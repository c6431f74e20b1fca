/*
 * Flips the attempts-open state on each call, so two calls restore it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ToggleAttemptsAction(private val attemptsOpen: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        attemptsOpen.value = !attemptsOpen.value
    }
}
