/*
 * Makes a dialog visible by setting its shared visibility state to true.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class ShowDialogCoroutine(private val dialogVisible: MutableState<Boolean>) {
    fun invoke() {
        dialogVisible.value = true
    }
}
