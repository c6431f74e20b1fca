/*
 * Wraps a Boolean state holder as a one-argument callback that overwrites the held value with each
 * argument it receives.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState

internal class AgreeTermsSetter(
    private val agreeTerms: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(agreed: Boolean) {
        agreeTerms.value = agreed
    }
}
