/*
 * Produces a fresh state holder starting at the LANDING section on every call.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object LandingScreenProvider : () -> MutableState<ScreenSection> {
    override fun invoke(): MutableState<ScreenSection> {
        return mutableStateOf(ScreenSection.LANDING)
    }
}
