/*
 * Wraps a Boolean state holder as a plain callback, so each call stores the given flag into that
 * state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class ChairpersonAllCapsSetter(
    private val chairpersonAllCapsState: MutableState<Boolean>
) : (Boolean) -> Unit {
        override fun invoke(chairpersonAllCaps: Boolean) {
            chairpersonAllCapsState.value = chairpersonAllCaps
        }
    }
