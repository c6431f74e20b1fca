/*
 * Each call creates a new, separate empty-string MutableState.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private fun Item(): () -> MutableState<String> = { mutableStateOf("") }
