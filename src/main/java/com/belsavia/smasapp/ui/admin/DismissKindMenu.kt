/*
 * Closes the kind menu by clearing its visibility flag; repeat calls change nothing.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class DismissKindMenu(
    private val showKindMenu: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        showKindMenu.value = false
    }
}
