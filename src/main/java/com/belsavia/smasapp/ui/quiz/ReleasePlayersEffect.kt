/*
 * Releases both media players when the owning disposable effect leaves composition.
 */
package com.belsavia.smasapp.ui.quiz

import android.media.MediaPlayer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

private fun DisposableEffectScope.ReleasePlayersEffect(
    drumrollPlayer: MediaPlayer?,
    successPlayer: MediaPlayer?
): DisposableEffectResult = onDispose {
    // Each release has its own try, so a failure here still lets the second player be released;
    // null players are skipped.
    try { drumrollPlayer?.release() } catch (e: Throwable) {}
    try { successPlayer?.release() } catch (e: Throwable) {}
}
