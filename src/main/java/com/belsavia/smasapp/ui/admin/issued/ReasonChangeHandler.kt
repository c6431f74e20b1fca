/*
 * Writes edited reason text into shared state, keeping only the first 200 characters.
 */
package com.belsavia.smasapp.ui.admin.issued

import androidx.compose.runtime.MutableState

class ReasonChangeHandler(private val reason: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(v: String) { reason.value = v.take(200) }
}
