/*
 * Handler that closes the season menu by setting showSeasonMenu to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class HideSeasonMenu(
    private val showSeasonMenu: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showSeasonMenu.value = false
    }
}
