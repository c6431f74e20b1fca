/*
 * Builds a new Compose boolean state that starts at true on each call, so no two callers share one
 * flag.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

private object BooleanStateFactory : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(
            true,
            structuralEqualityPolicy()
        )
    }
}
