/*
 * Sets the shared filter state to the code captured when the action was built.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class SetFilterAction(private val code: String, private val filter: MutableState<String?>) : () -> Unit {
    override fun invoke() {
        filter.value = code
    }
}
