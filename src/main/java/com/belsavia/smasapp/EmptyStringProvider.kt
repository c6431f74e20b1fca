/*
 * Each invocation creates a new mutable Compose state that starts as an empty string, so callers
 * never share one instance.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.functions.Function0

private object EmptyStringProvider : Function0<MutableState<String>> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
