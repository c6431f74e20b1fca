/*
 * Callback that shows a menu by setting its flag to true.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

class OpenMenuAction4(
    private val menu: MutableState<Boolean>
) {
    operator fun invoke() {
        menu.value = true
    }
}
