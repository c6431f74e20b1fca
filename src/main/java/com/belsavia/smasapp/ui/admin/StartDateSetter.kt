/*
 * Callback that stores each received date string in startDate, replacing any earlier value.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.Unit

private class StartDateSetter(private val startDate: MutableState<String?>) : (String) -> Unit {
    override fun invoke(it: String) {
        startDate.value = it
    }
}
