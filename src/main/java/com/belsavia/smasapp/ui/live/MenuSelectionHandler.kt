package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.MutableState
import app.dto.LiveSessionMessage

/** Opens the context menu for the given message. */
private class MenuSelectionHandler(private val menuFor: MutableState<LiveSessionMessage?>) :
    (LiveSessionMessage) -> Unit {
    /**
     * Any non-null value marks this message as the one whose menu is open.
     */
    override fun invoke(message: LiveSessionMessage) {
        menuFor.value = message
    }
}
