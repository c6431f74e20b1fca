/*
 * Supplies a new Compose state for the class filter, starting as null so no class is selected.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object SelectedClassFilterInitializer : Function0<MutableState<String?>> {
    override fun invoke(): MutableState<String?> {
        return mutableStateOf<String?>(null)
    }
}
