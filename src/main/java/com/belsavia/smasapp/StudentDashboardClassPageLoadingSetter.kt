/*
 * Writes the given flag directly into the class page's active-tab loading state and does nothing
 * else.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class StudentDashboardClassPageLoadingSetter(
    private val isClassPageActiveTabLoading: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        isClassPageActiveTabLoading.value = loading
    }
}
