package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ForceFlagSetter(private val force: MutableState<Boolean?>) : (Boolean) -> Unit {
    /**
     * Once set, the state holds true or false; null only ever comes from its initial value.
     */
    override fun invoke(p1: Boolean) {
        force.value = p1
    }
}
