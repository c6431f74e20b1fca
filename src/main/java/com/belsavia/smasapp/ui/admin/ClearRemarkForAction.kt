/*
 * No-argument callback that clears the shared remarkFor state by setting it to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class ClearRemarkForAction(
    private val remarkFor: MutableState<String?>,
) : () -> Unit {
    override operator fun invoke() {
        remarkFor.value = null
    }
}
