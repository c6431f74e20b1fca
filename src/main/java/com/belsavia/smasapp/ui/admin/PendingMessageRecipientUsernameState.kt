/*
 * Each call yields a separate Compose state holding a nullable String, which starts as null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object PendingMessageRecipientUsernameState : () -> MutableState<String?> {
    override fun invoke(): MutableState<String?> = mutableStateOf<String?>(null)
}
