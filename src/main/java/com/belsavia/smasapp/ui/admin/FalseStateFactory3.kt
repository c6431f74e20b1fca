/*
 * Produces a new nullable Boolean mutable state, starting at false, per call.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.mutableStateOf

object FalseStateFactory3 : Function0<Any?> {
    override fun invoke(): Any? {
        return mutableStateOf<Boolean?>(false)
    }
}
