package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.MutableState

/**
 * Callable that hides a list by writing false into the shared showList state.
 */
class HideListCallback(
    private val showList: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showList.value = false
    }
}
