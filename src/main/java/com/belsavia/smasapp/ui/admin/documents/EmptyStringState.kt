/*
 * Factory that returns a new Compose state holding an empty string on each call.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object EmptyStringState : () -> MutableState<String> {
    override fun invoke() = mutableStateOf("")
}
