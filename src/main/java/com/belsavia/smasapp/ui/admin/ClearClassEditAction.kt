/*
 * Clears the class being edited and its edit error together, so no stale error stays shown.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ClearClassEditAction(private val editingClass: MutableState<Any?>, private val editError: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        editingClass.value = null
        editError.value = null
    }
}
