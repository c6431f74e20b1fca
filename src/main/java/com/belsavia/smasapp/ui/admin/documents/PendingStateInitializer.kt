/*
 * Factory that creates a new Compose state holding PendingConfirmation.NONE; each call returns a
 * separate state object.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object PendingStateInitializer : () -> MutableState<PendingConfirmation> {
    override fun invoke(): MutableState<PendingConfirmation> {
        return mutableStateOf(PendingConfirmation.NONE)
    }
}
