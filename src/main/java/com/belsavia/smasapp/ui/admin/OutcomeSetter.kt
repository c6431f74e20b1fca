/*
 * Callback that stores each string it receives in the shared outcome state, replacing the previous
 * value.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class OutcomeSetter(
    private val outcome: MutableState<String>
) : (String) -> Unit {
    override fun invoke(
        it: String
    ) {
        outcome.value = it
    }
}
