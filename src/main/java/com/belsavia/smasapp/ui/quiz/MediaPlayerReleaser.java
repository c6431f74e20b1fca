/*
 * Stops and releases the drumroll and success MediaPlayers when a Compose disposable effect ends.
 * The constructor stores both players, and either may be null. dispose goes in a fixed order: it
 * stops the drumroll player if it is playing and releases it, then does the same for the success
 * player.
 */
package com.belsavia.smasapp.ui.quiz;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import app.avatar.ResultUtils;

import android.media.MediaPlayer;

// Side effect: release MediaPlayers when the composable leaves composition
public final class MediaPlayerReleaser implements DisposableEffectResult {
    final DisposableEffectScope disposableEffectScope;
    final MediaPlayer drumrollPlayer;
    final MediaPlayer successPlayer;

    public MediaPlayerReleaser(
            DisposableEffectScope disposableEffectScope,
            MediaPlayer mediaPlayer,
            MediaPlayer mediaPlayer2) {
        this.disposableEffectScope = disposableEffectScope;
        this.drumrollPlayer = mediaPlayer;
        this.successPlayer = mediaPlayer2;
    }

    @Override
    public final void dispose() {
        // Each step has its own try. An exception from one player, such as isPlaying on a player
        // in an invalid state, goes to ResultUtils.createFailure, and the remaining steps still
        // run.
        try {
            MediaPlayer mediaPlayer = this.drumrollPlayer;
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            }
        } catch (Throwable th) {
            ResultUtils.createFailure(th);
        }
        // Release runs even when stop was skipped or threw, so an idle or paused player is still
        // freed.
        try {
            MediaPlayer mediaPlayer2 = this.drumrollPlayer;
            if (mediaPlayer2 != null) {
                mediaPlayer2.release();
            }
        } catch (Throwable th2) {
            ResultUtils.createFailure(th2);
        }
        try {
            MediaPlayer mediaPlayer3 = this.successPlayer;
            if (mediaPlayer3 != null) {
                if (mediaPlayer3.isPlaying()) {
                    mediaPlayer3.stop();
                }
            }
        } catch (Throwable th3) {
            ResultUtils.createFailure(th3);
        }
        try {
            MediaPlayer mediaPlayer4 = this.successPlayer;
            if (mediaPlayer4 != null) {
                mediaPlayer4.release();
            }
        } catch (Throwable th4) {
            ResultUtils.createFailure(th4);
        }
    }
}
