/*
 * Factory that returns a new Compose state holding null on each call.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object NullStringState : () -> MutableState<String?> {
    override fun invoke() = mutableStateOf<String?>(null)
}
