/*
 * Creates nullable recipient selection state, initially null so no individual recipient is picked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object SelectedRecipientInit : () -> MutableState<String?> {
    override fun invoke() = mutableStateOf<String?>(null)
}
