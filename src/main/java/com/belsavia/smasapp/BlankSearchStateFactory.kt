/*
 * Builds a new Compose string state that starts as an empty string, reached through one shared
 * static instance.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.internal.Lambda

class BlankSearchStateFactory : Lambda<MutableState<String>>(0), () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")

    companion object {
        @JvmField
        val INSTANCE = BlankSearchStateFactory()
    }
}
