/*
 * A callable object that closes the delete target by setting the shared deleteFor state to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ClearDeleteForAction(
    private val deleteFor: MutableState<AdminClassListItem?>,
) : () -> Unit {

    override fun invoke() {
        deleteFor.value = null
    }
}
