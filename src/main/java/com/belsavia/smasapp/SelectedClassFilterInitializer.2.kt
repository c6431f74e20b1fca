package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Starts with no class selected, which the filter row shows as All Classes.
 */
internal object SelectedClassFilterInitializer : Function0<MutableState<String?>> {
    override fun invoke(): MutableState<String?> {
        return mutableStateOf<String?>(null)
    }
}
