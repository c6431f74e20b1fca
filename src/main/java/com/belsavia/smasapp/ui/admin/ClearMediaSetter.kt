/*
 * Callback that stores the checked value of the clear-media toggle in shared Compose state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/**
 * Lambda for clear media toggle
 */
internal class ClearMediaSetter(
    private val clearMedia: MutableState<Boolean?>,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        clearMedia.value = checked
    }
}
