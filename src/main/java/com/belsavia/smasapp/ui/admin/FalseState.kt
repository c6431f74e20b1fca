/*
 * Returns a fresh observable Compose Boolean state that starts at false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

fun createFalseState(): MutableState<Boolean> = mutableStateOf(false)
