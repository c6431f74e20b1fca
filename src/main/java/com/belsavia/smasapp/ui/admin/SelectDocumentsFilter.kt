/*
 * Click handler that sets the shared selectedFilter state to the fixed value "documents".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class SelectDocumentsFilter(
    private val selectedFilter: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        selectedFilter.value = "documents"
    }
}
