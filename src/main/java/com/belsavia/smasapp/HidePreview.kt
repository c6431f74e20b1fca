/*
 * Callback that closes the preview by writing false to the shared showPreview state.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class HidePreview(
    private val showPreview: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showPreview.value = false
    }
}
