/*
 * Each call returns a new MutableState<Any?> that starts at null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object NullaryDefaultProvider : Function0<MutableState<Any?>> {
    override fun invoke(): MutableState<Any?> {
        return mutableStateOf(null)
    }
}
