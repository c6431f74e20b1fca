/*
 * Function object that collapses a menu by writing false into the shared expanded state.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.MutableState

private class ExpandMenuCloseAction(private val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expanded.value = false
    }
}
