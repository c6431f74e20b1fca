/*
 * Input callback that stores each new text value into the shared text response state.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class TextResponseSetter(
    private val textResponse: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        textResponse.value = it
    }
}
