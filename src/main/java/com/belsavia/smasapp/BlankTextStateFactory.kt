/*
 * Returns a fresh Compose string state on each call, starting as an empty string and shared
 * through a single static instance.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.internal.Lambda

class BlankTextStateFactory : Lambda<MutableState<String>>(0), () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")

    companion object {
        @JvmField
        val INSTANCE = BlankTextStateFactory()
    }
}
