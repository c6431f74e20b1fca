/*
 * Callable that records a chosen class id and clears any pending class error.
 */
package com.belsavia.smasapp.ui.admin.tos

class SelectClassIdAction(private val selectedClassId: androidx.compose.runtime.MutableState<String?>, private val classError: androidx.compose.runtime.MutableState<String?>) : (String) -> Unit {
    override fun invoke(id: String) {
        selectedClassId.value = id
        classError.value = null
    }
}
