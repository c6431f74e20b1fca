/*
 * Toggle callback that stores the received Boolean in the deanAllCaps state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class DeanAllCapsSetter(val deanAllCaps: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        deanAllCaps.value = it
    }
}
