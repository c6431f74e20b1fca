/*
 * Wraps onTick as a no-argument callback, passing the haptic feedback, the tone player and both
 * on/off flags on each call.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback

class PickerTickAction(private val haptics: HapticFeedback, private val sounds: TonePlayer, private val useHaptics: MutableState<Boolean>, private val useSound: MutableState<Boolean>) : () -> Unit {
    override fun invoke() { onTick(haptics, sounds, useHaptics, useSound) }
}
