/*
 * Each call returns a new, unremembered Boolean state starting false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal val BooleanStateFactory3: () -> MutableState<Boolean> = { mutableStateOf(false) }
