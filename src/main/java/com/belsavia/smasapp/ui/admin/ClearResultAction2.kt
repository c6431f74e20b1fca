/*
 * Callback that resets the shared result state to null when invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ClearResultAction2(private val result: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        result.value = null
    }
}
