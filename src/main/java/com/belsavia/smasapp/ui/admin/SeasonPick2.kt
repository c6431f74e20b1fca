/*
 * Handles one menu choice. It writes its fixed season key into selectedSeason and then sets
 * showSeasonMenu to false, so a single click both picks and dismisses.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class SeasonPick2(
    private val value: String,
    private val selectedSeason: MutableState<String>,
    private val showSeasonMenu: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        selectedSeason.value = value
        showSeasonMenu.value = false
    }
}
