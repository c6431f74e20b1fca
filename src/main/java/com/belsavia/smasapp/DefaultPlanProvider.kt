/*
 * Supplies a new Compose state holder that starts as null on each call.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object DefaultPlanProvider : () -> MutableState<Any?> {

    override fun invoke(): MutableState<Any?> {
        return mutableStateOf(null)
    }
}
