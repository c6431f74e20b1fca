/*
 * Supplies a fresh Compose state holding null, typed as Any?, on each call.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object InitialNullState : () -> MutableState<Any?> {
    override fun invoke(): MutableState<Any?> {
        return mutableStateOf<Any?>(null)
    }
}
