/*
 * Callback that adds one to the shared domainRetryToken, so each call yields a new value.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class IncrementRetryToken(private val domainRetryToken: MutableState<Int>) : Function0<Unit> {
    override fun invoke() {
        domainRetryToken.value += 1
    }
}
