/*
 * Singleton factory returning a fresh MutableState holding an empty string on each call.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object EmptyTextState : () -> MutableState<String> {

    override fun invoke(): MutableState<String> {
        return mutableStateOf("")
    }
}
