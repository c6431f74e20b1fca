/*
 * Factory that returns a new mutable int state set to zero on each call.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState

private object ZeroIntStateFactory : () -> MutableIntState {
    override fun invoke(): MutableIntState = androidx.compose.runtime.mutableIntStateOf(0)
}
