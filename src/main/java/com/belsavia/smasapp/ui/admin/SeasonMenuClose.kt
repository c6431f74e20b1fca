/*
 * When called, sets the held season-menu flag to false; SeasonMenuOpen sets it to true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class SeasonMenuClose(
    private val showSeasonMenu: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showSeasonMenu.value = false
    }
}
