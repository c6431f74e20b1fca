/*
 * A lambda that creates a new boolean Compose state, false, on each call.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.mutableStateOf

private val BooleanStateInitializer = { mutableStateOf(false) }
