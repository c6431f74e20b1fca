/*
 * Text-change callback that stores each new value into the room state as is, without trimming or
 * checks.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class RoomTextSetter(
    private val room: MutableState<String>
): (String) -> Unit {
    override fun invoke(value: String) {
        room.value = value
    }

}
