/*
 * Creates nullable class-group selection state, starting as null, meaning no group is chosen.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object SelectedClassGroupIdInit : () -> MutableState<String?> {
    override fun invoke() = mutableStateOf<String?>(null)
}
