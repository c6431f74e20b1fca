/*
 * When called, sets the held season-menu flag to false; SeasonMenuOpen2 sets it to true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class SeasonMenuClose2(
    private val showSeasonMenu: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showSeasonMenu.value = false
    }
}
