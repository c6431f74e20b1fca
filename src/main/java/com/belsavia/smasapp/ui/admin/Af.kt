/*
 * Creates a new Boolean state that starts as true; it is not remembered here.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal fun InitialTrueState(): MutableState<Boolean> = mutableStateOf(true)
