/*
 * Click handler that shows the full top-performers list by setting its flag to true.
 */
package com.belsavia.smasapp.ui.admin

private class ShowFullTopPerformersAction(
    private val showTopPerformersFullList: androidx.compose.runtime.MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showTopPerformersFullList.value = true
    }
}
