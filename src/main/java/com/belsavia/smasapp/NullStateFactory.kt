/*
 * Creates a new mutable state holding null, typed Any?, on each call.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object NullStateFactory : Function0<MutableState<Any?>> {
    override fun invoke(): MutableState<Any?> = mutableStateOf(null)
}
