/*
 * Produces a new Compose boolean state that is true only when the given access state is a
 * TimeoutState or a RetryState.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.dto.NonInstantiableBase
import app.dto.RetryState
import app.dto.TimeoutState
import kotlin.jvm.functions.Function0

internal class HasLimitedAccessCheck(
    private val accessState: NonInstantiableBase,
) : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(accessState is TimeoutState || accessState is RetryState)
}
