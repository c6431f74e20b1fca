/*
 * Factory that makes a new mutable string state starting empty, a separate object per call.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal class DefaultEmptyStringState : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
