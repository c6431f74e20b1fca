/*
 * A shared factory that returns a new mutable state holding "default" on every call.
 */
package com.belsavia.smasapp

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object DefaultSaverValue : Lambda<MutableState<String>>(0), () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("default")
}
