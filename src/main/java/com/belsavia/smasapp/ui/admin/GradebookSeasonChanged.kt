/*
 * Callback that copies each new gradebook season value into the shared string state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class GradebookSeasonChanged(
    private val gradebookSeason: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) { gradebookSeason.value = it }
}
