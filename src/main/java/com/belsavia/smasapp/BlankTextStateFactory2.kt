/*
 * Creates a blank text state whose neverEqualPolicy makes every write notify observers, even when
 * the value is unchanged.
 */
package com.belsavia.smasapp

object BlankTextStateFactory2 : () -> androidx.compose.runtime.MutableState<String> {
    override fun invoke(): androidx.compose.runtime.MutableState<String> {
        return androidx.compose.runtime.mutableStateOf(
            "",
            androidx.compose.runtime.neverEqualPolicy()
        )
    }
}
