/*
 * Supplies a new Compose state holding a nullable value that starts as null on each call.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.functions.Function0

internal object NullStateProvider2 : Function0<MutableState<Any?>> {
    override fun invoke(): MutableState<Any?> = mutableStateOf(null)
}
