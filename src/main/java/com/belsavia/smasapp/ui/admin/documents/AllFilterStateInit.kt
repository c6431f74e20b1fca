package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * Factory for the filter state, which starts at ReportFilter.ALL so nothing is filtered initially.
 */
data object AllFilterStateInit : () -> MutableState<ReportFilter> {
    override operator fun invoke(): MutableState<ReportFilter> =
        mutableStateOf(value = ReportFilter.ALL, policy = structuralEqualityPolicy())
}
