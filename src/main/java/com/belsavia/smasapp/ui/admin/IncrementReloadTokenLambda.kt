/*
 * Adds one to studentsReloadToken on each call, so 3 becomes 4; Int.MAX_VALUE wraps to
 * Int.MIN_VALUE.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState

internal class IncrementReloadTokenLambda(
    private val studentsReloadToken: MutableIntState
) : Function0<Unit> {
    override fun invoke() {
        val k = studentsReloadToken.intValue
        studentsReloadToken.intValue = k + 1
    }
}
