/*
 * Shared factory that returns a new MutableState holding false on every call.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ReturnFalseLambda : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
