/*
 * Menu item action that stores its captured season value as the selection and then closes the
 * season menu.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class SeasonSelectAction2(
    private val value: String,
    private val selectedSeason: MutableState<String>,
    private val showSeasonMenu: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        selectedSeason.value = value
        showSeasonMenu.value = false
    }
}
