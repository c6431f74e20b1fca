/*
 * A factory that returns a new mutable state starting at true. Each call creates a separate state
 * object, so a holder must remember the result to keep one.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.internal.Lambda

object TrueStateInitializer : Lambda<MutableState<Boolean>>(0), Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(true)
    }
}
