package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.functional.Action0

/**
 * Expands the top performers view to the full list.
 */
private class ShowFullTopPerformersAction(
    private val showTopPerformersFullList: androidx.compose.runtime.MutableState<Boolean>,
) : Action0 {
    override fun invoke() {
        showTopPerformersFullList.value = true
    }
}
