/*
 * Creates fresh sort-direction state on each call, starting in descending order.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private val sortDescending: () -> MutableState<Boolean> = { mutableStateOf(true) }
