/*
 * Creates a new MutableIntState starting at 0, the type returnToLanding takes as
 * landingRefreshToken.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

private object StudentPracticeLandingRefreshState : () -> MutableIntState {
    override fun invoke(): MutableIntState = mutableIntStateOf(0)
}
