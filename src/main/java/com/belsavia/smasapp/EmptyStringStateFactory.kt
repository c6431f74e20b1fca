/*
 * Creates a new mutable state that starts as an empty string; with structural equality, writing an
 * equal string triggers no recomposition.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

internal object EmptyStringStateFactory : Function0<Any?> {
    override fun invoke(): Any? = mutableStateOf("", structuralEqualityPolicy())
}
