/*
 * Zero-argument handler that returns the search to its starting point by emptying the query and
 * setting the type filter to ALL.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ResetFiltersHandler(
    private val query: MutableState<String>,
    private val typeFilter: MutableState<DocumentFilter>
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        query.value = ""
        typeFilter.value = DocumentFilter.ALL
    }
}
