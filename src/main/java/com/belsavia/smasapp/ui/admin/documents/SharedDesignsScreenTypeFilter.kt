/*
 * A factory for a Compose mutable SharedTypeFilter state that starts at ALL.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private class SharedDesignsScreenTypeFilter : Function0<MutableState<SharedTypeFilter>> {
    /**
     * Each call creates a separate state object, so one caller's changes stay in its own state.
     */
    override fun invoke(): MutableState<SharedTypeFilter> = mutableStateOf<SharedTypeFilter>(SharedTypeFilter.ALL)
}
