/*
 * Factory object that returns a new observable Boolean state starting at false on each call.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object IsFullscreenInitializer : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> { return mutableStateOf(false) }
}
