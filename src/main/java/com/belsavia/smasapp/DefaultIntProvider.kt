/*
 * Creates a new mutable integer Compose state, starting at zero, on each call.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.mutableIntStateOf

import kotlin.jvm.internal.Lambda

object DefaultIntProvider : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = mutableIntStateOf(0)
}
