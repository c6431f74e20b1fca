/*
 * Builds a handler that writes each new filter string into the shared typeFilter state.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

private fun typeFilterChangeHandler(typeFilter: MutableState<String>): (it: String) -> Unit {
    return {
        typeFilter.value = it
    }
}
