/*
 * No-argument callback that forwards haptics, the tone player and both on/off state holders to
 * onTick on each call, passing the holders rather than their current values.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.runtime.MutableState

internal class PickerTickAction2(
    private val haptics: HapticFeedback,
    private val sounds: TonePlayer,
    private val useHaptics: MutableState<Boolean>,
    private val useSound: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        onTick(haptics, sounds, useHaptics, useSound)
    }
}
