/*
 * Supplies a new Compose state holding an empty string each time it is invoked.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object EmptyStringStateProvider : Function0<MutableState<String>> {

        override fun invoke(): MutableState<String> = mutableStateOf("")
    }
