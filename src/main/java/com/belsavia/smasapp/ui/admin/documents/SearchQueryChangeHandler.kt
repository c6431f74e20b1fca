/*
 * One-argument handler that writes each new text value straight into the shared query state, with
 * no trimming.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class SearchQueryChangeHandler(private val query: MutableState<String>) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(it: String) {
        query.value = it
    }
}
