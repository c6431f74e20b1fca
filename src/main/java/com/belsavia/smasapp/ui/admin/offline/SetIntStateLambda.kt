/*
 * Callback that, when run, stores its fixed number n in the maxViolations state.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.runtime.MutableState

internal class SetIntStateLambda(
    val n: Int,
    val maxViolations: MutableState<Int>,
) : Function0<Unit> {
    override fun invoke() {
        maxViolations.value = n
    }
}
