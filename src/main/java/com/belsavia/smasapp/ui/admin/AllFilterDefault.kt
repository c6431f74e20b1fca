/*
 * Creates a new Compose mutable string state that starts at "All" on each call.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object AllFilterDefault : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        return mutableStateOf("All")
    }
}
