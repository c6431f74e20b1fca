/*
 * Callback that stores each string it receives in the room state, replacing the old value.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class RoomFieldSetter(
    private val room: MutableState<String>
) : (String) -> Unit {
    override fun invoke(
        it: String
    ) {
        room.value = it
    }
}
