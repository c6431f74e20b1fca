/*
 * Supplier that creates a new mutable state holding "root", compared by structural equality.
 * INSTANCE is one shared supplier, but every call returns a separate state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

class RootTagSupplier : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        return mutableStateOf("root", structuralEqualityPolicy())
    }

    companion object {
        @JvmField
        val INSTANCE = RootTagSupplier()
    }
}
