/*
 * Callback that sets the Unit-or-null save-confirm state back to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class DismissSaveConfirmLambda(
    private val showSaveConfirm: MutableState<Unit?>,
) : () -> Unit {
    override fun invoke() { showSaveConfirm.value = null }
}
