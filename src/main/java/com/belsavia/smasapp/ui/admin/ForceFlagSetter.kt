/*
 * Checkbox-style callback that writes the checked value straight into the force state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ForceFlagSetter(private val force: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        force.value = checked
    }
}
