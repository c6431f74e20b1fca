/*
 * Writes every new value into the held text state, so a field's change callback updates the state
 * it reads from.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ReportTextChangeHandler(private val text: MutableState<String>) : Lambda<Unit>(1), Function1<String, Unit> {

    override fun invoke(value: String) {
        text.value = value
    }
}
