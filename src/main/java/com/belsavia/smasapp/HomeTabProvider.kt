/*
 * Supplies a new Compose state, set to the "HOME" tab, on every call.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object HomeTabProvider : Function0<Any?> {
    override fun invoke(): MutableState<String> {
        return mutableStateOf("HOME")
    }
}
