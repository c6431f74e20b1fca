/*
 * Creates a new observable Boolean state, initially false, on every invocation of this factory.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object ViewRequestSentInitializer : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> { return mutableStateOf(false) }
}
