/*
 * Creates a new MutableState holding the initial name each time it is invoked.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal class InitialNameState(private val initial: String) : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        return mutableStateOf(initial)
    }
}
