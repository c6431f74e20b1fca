/*
 * Wraps a click action so that it first plays the tap sound through SoundPlayer and then runs the
 * action.
 */
package com.belsavia.smasapp

import android.content.Context
import com.belsavia.smasapp.ui.common.SoundEffect
import com.belsavia.smasapp.ui.common.SoundPlayer
import kotlin.jvm.internal.Lambda

class TrackedTapAction(
    private val context: Context,
    private val action: () -> Unit,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        SoundPlayer.play(context, SoundEffect.Tap)
        action()
    }
}
