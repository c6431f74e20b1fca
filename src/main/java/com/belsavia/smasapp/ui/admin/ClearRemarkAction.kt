/*
 * Callback that clears the shared remark state by setting it to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class ClearRemarkAction(private val remarkFor: MutableState<String?>) : () -> Unit {
    override operator fun invoke() {
        remarkFor.value = null
    }
}
