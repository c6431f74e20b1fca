/*
 * Click handler that sets the editing-background flag to true and never resets it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class EnableEditingBackground(
    private val editingBackground: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        editingBackground.value = true
    }
}
