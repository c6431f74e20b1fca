package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Creates the initial filter state, set to All. */
internal object DefaultClassFilter : () -> MutableState<GradeFilter> {
    /**
     * Each call returns a fresh state holder, so separate callers never share one filter.
     */
    override fun invoke(): MutableState<GradeFilter> = mutableStateOf(GradeFilter.All)
}
