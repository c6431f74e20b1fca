/*
 * Turns a shared boolean state into a no-argument action that only ever sets the season-menu flag
 * to true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.Function0
import kotlin.Unit

/** Opens the season menu. */
class ShowSeasonMenuAction(
    private val showSeasonMenu: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        showSeasonMenu.value = true
    }
}
