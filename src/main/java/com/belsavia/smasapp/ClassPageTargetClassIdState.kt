/*
 * Each call creates a new Compose state holding a nullable class id that starts as null.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ClassPageTargetClassIdState : () -> MutableState<String?> {
    override fun invoke() = mutableStateOf<String?>(null)
}
