/*
 * Closes the live message context menu by writing null into the shared menu state.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.MutableState
import app.dto.LiveSessionMessage

/** Clears the context menu selection. */
private class ClearMenuAction(private val menuFor: MutableState<LiveSessionMessage?>) :
    () -> Unit {
    override fun invoke() {
        menuFor.value = null
    }
}
