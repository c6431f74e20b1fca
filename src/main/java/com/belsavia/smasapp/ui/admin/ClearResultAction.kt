/*
 * Click action that resets the shared result state to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ClearResultAction(val result: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        result.value = null
    }
}
