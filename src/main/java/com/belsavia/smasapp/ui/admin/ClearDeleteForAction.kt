/*
 * Callback that clears the shared delete-target state by setting it to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ClearDeleteForAction(private val deleteFor: MutableState<String?>) : () -> Unit {
    override fun invoke() {
        deleteFor.value = null
    }
}
