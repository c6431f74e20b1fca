/*
 * Writes edited replacement text into shared state, keeping only the first 40 characters.
 */
package com.belsavia.smasapp.ui.admin.issued

import androidx.compose.runtime.MutableState

class ReplacedByChangeHandler(private val replacedBy: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(v: String) { replacedBy.value = v.take(40) }
}
