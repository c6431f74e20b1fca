/*
 * Invoking it calls onTick with the haptics and sound players plus the two toggle holders. The
 * MutableState objects themselves are passed, not snapshots of their values.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback

class PickerTickAction4(
    private val haptics: HapticFeedback,
    private val sounds: TonePlayer,
    private val useHaptics: MutableState<Boolean>,
    private val useSound: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onTick(this.haptics, this.sounds, this.useHaptics, this.useSound)
    }
}
