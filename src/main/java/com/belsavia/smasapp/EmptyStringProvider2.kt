/*
 * Supplies a new mutable string state, starting as an empty string, on each invocation.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object EmptyStringProvider2 : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
