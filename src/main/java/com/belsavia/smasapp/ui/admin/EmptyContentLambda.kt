/*
 * Singleton factory returning a fresh mutable int state, starting at zero, on every call.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

object EmptyContentLambda : () -> MutableIntState {

    override fun invoke(): MutableIntState = mutableIntStateOf(0)

}
