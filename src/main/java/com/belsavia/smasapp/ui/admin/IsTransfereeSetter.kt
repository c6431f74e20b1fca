/*
 * Checkbox callback that stores the checked value into isTransferee, so this path never writes
 * null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class IsTransfereeSetter(
    private val isTransferee: MutableState<Boolean?>,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        isTransferee.value = checked
    }
}
