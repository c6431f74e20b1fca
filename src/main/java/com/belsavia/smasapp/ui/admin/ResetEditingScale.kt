/*
 * Leaves scale-editing mode by setting the shared editing flag back to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class ResetEditingScale(private val editingScale: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        editingScale.value = false
    }
}
