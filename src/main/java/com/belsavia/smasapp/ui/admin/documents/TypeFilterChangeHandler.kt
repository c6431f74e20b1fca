/*
 * One-argument handler that writes whichever DocumentFilter it receives into the shared type
 * filter state, replacing the previous choice.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class TypeFilterChangeHandler(private val typeFilter: MutableState<DocumentFilter>) : Lambda<Unit>(1), Function1<DocumentFilter, Unit> {
    override fun invoke(it: DocumentFilter) {
        typeFilter.value = it
    }
}
