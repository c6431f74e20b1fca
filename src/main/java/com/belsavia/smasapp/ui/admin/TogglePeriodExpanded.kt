/*
 * Callback that flips the shared periodExpanded flag, so two calls return it to its starting
 * value.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class TogglePeriodExpanded(
    private val periodExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        periodExpanded.value = !periodExpanded.value
    }
}
