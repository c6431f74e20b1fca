/*
 * Callback that hides the details sheet by setting its shared visibility flag to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class DismissDetailsSheet(
    private val showDetailsSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showDetailsSheet.value = false
    }
}
