/*
 * Gives the feedback for a single picker step. The haptic and the sound are checked and fired
 * independently, so either, both or neither may occur, and the haptic comes first when both are
 * on.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/**
 * One tick of the picker's reel or wheel (written from its callers, PickerTickAction*): a light
 * haptic when haptics are on, the tick tone when sound is on. Both toggles are read on each tick.
 */
fun onTick(
    haptics: HapticFeedback,
    sounds: TonePlayer,
    useHaptics: MutableState<Boolean>,
    useSound: MutableState<Boolean>,
) {
    if (useHaptics.value) haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
    if (useSound.value) sounds.playTick()
}
