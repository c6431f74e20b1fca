package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ForceFlagSetter(private val force: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        force.value = p1
    }
}
