/*
 * Function object that opens a menu by writing true into the shared expanded state.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.MutableState

private class ExpandMenuOpenAction(private val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expanded.value = true
    }
}
