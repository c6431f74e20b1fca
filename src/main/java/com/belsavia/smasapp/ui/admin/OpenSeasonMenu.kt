/*
 * Callback that opens the season menu by setting its shared flag to true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class OpenSeasonMenu(private val showSeasonMenu: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showSeasonMenu.value = true
    }
}
