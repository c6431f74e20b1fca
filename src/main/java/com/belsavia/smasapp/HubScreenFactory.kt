/*
 * Each call creates a new state starting at DestinationKind.HUB, typed as Any?.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.mutableStateOf

object HubScreenFactory : () -> Any? {
    override fun invoke(): Any? {
        return mutableStateOf(DestinationKind.HUB)
    }
}
