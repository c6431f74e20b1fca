/*
 * Menu item action that stores its captured season value as the selected season and then closes
 * the season menu by setting that flag to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class SeasonSelectAction(
    private val value: String,
    private val selectedSeason: MutableState<String?>,
    private val showSeasonMenu: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        selectSeason()
    }

    private fun selectSeason() {
        this.selectedSeason.value = this.value
        this.showSeasonMenu.value = false
    }
}
