/*
 * Creates a new mutable Compose state set to "All" on every call, so no instance is shared.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object AllOptionProvider : Function0<MutableState<String>> {

    override fun invoke(): MutableState<String> {
        return mutableStateOf("All")
    }
}
