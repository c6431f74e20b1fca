/*
 * Creates a new mutable state holding null with structural equality, so writing an equal value
 * notifies no readers.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

internal object EmptyNullableStateFactory : Function0<Any?> {
    override fun invoke(): Any? = mutableStateOf(null, structuralEqualityPolicy())
}
