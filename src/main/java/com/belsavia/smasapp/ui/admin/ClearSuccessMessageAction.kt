/*
 * When invoked, resets the shared success message to null and its title to an empty string rather
 * than null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ClearSuccessMessageAction(
    private val classActionSuccessMessageState: MutableState<String?>,
    private val classActionSuccessTitleState: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        classActionSuccessMessageState.value = null
        classActionSuccessTitleState.value = ""
    }
}
