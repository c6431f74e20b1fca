/*
 * Click action that stores its captured key in the shared iconKey state.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

class SetIconKeyAction(
    private val key: String,
    private val iconKey: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        iconKey.value = key
    }
}
