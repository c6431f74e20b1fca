/*
 * Stores each checked value it receives in the isRandom state holder, for use as a change
 * callback.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class RandomToggleHandler(
    private val isRandom: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        isRandom.value = checked
    }
}
