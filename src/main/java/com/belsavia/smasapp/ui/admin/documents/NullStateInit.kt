/*
 * Factory for a nullable MutableState<Any?> starting at null, with structural equality so writing
 * an equal value does not notify readers.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

data object NullStateInit : () -> MutableState<Any?> {
    override operator fun invoke(): MutableState<Any?> =
        mutableStateOf(value = null, policy = structuralEqualityPolicy())
}
