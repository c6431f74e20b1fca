package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * Factory for the filter state, which starts at DocumentFilter.ALL so nothing is filtered initially.
 */
data object AllFilterStateInit : () -> MutableState<DocumentFilter> {
    override operator fun invoke(): MutableState<DocumentFilter> =
        mutableStateOf(value = DocumentFilter.ALL, policy = structuralEqualityPolicy())
}
