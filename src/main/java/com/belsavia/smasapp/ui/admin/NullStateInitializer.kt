/*
 * Creates a fresh mutable state starting at null, using structural equality, so writing an equal
 * value does not count as a change.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

object NullStateInitializer : () -> MutableState<Any?> {
    override fun invoke(): MutableState<Any?> = mutableStateOf(null, structuralEqualityPolicy())
}
