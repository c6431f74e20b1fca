package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/**
 * Stores the toggled value in [enabled].
 */
class EnabledToggleCallback(
    private val enabled: MutableState<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        // Writing the state makes any reader of enabled recompose with the new value.
        enabled.value = value
    }
}
