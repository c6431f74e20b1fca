/*
 * When called, sets the held season-menu flag to true; SeasonMenuClose resets it to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class SeasonMenuOpen(
    private val showSeasonMenu: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showSeasonMenu.value = true
    }
}
