/*
 * Raises the shared assessments refresh counter by one, so each call gives its state readers a new
 * value.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState
import kotlin.jvm.internal.Lambda

class IncrementRefreshTokenAction(private val selectedClassAssessmentsRefreshToken: MutableIntState) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        selectedClassAssessmentsRefreshToken.intValue += 1
    }
}
