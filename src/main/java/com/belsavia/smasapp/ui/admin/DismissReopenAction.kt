/*
 * Click handler that closes the reopen view by setting the shared showReopen flag to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class DismissReopenAction(
    private val showReopen: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {

                showReopen.value = false

    }
}
