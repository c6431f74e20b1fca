/*
 * Shared no-argument factory that returns a new MutableState starting at false on each call.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.internal.Lambda

object BooleanStateFactory2 : Lambda<MutableState<Boolean>>(0), () -> MutableState<Boolean> {
override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
