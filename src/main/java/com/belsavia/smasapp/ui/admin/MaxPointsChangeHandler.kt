/*
 * Text-field change handler that copies each new input string into the shared max-points state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class MaxPointsChangeHandler(
    private val maxPoints: MutableState<*>
) : (String) -> Unit {
    override operator fun invoke(it: String) {
        (maxPoints as? MutableState<String>)?.value = it
    }
}
