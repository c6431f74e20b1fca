/*
 * Factory for a MutableState holding an empty string; the structural equality policy skips
 * recomposition when an equal string is written.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

data object EmptyStringStateInit : () -> MutableState<String> {
    override operator fun invoke(): MutableState<String> =
        mutableStateOf(value = "", policy = structuralEqualityPolicy())
}
