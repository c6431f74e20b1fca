/*
 * Text-change callback that stores the reason, keeping only its first 300 characters.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ReasonLimiter(private val reason: MutableState<String>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        reason.value = (value as String).take(300)
    }
}
