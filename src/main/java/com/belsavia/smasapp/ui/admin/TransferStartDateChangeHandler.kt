/*
 * Change callback that writes each new value, as given, into the transfer start date state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class TransferStartDateChangeHandler(val transferStartDate: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        transferStartDate.value = it
    }
}
