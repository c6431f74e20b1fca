/*
 * Picker tick callback that hands the haptics, tone player and both on/off settings to onTick.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback

internal class PickerTickAction3(val haptics: HapticFeedback, val sounds: TonePlayer, val useHaptics: MutableState<Boolean>, val useSound: MutableState<Boolean>) : () -> Unit {
    override fun invoke() { onTick(haptics, sounds, useHaptics, useSound) }
}
