package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.mutableStateOf

/**
 * Supplies the initial state holding [AdminSection.Overview].
 */
object DefaultOverviewTabs : () -> Any {
    /**
     * Builds a new value on every call, so separate callers never share one instance.
     */
    override fun invoke(): Any =
        mutableStateOf(AdminSection.Overview)
}
