/*
 * A factory that returns a new nullable Boolean state, starting at true, on every call.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object DefaultTrueStateFactory : () -> MutableState<Boolean?> {
    override fun invoke(): MutableState<Boolean?> {
        return mutableStateOf<Boolean?>(true)
    }
}
