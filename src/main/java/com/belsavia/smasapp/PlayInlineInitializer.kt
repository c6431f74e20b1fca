/*
 * Returns a fresh observable Boolean state set to false each time it is invoked.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object PlayInlineInitializer : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> { return mutableStateOf(false) }
}
