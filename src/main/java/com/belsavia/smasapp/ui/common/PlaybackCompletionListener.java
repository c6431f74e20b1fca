/*
 * Completion callback that sends a finished MediaPlayer to one of two static AssessmentSoundPlayer
 * methods, chosen by kind, passing the stored player, the host and the player that completed.
 */
package com.belsavia.smasapp.ui.common;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;
    public final MediaPlayer player;
    public final AssessmentSoundPlayer host;

    public PlaybackCompletionListener(MediaPlayer player, AssessmentSoundPlayer host, int kind) {
        this.kind = kind;
        this.player = player;
        this.host = host;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        int i = kind;
        MediaPlayer player = this.player;
        AssessmentSoundPlayer host = this.host;
        // kind 0 selects releaseCompletedPlayer; every other value, for example 1 or -1, falls to
        // releaseStoppedPlayer.
        switch (i) {
            case 0:
                AssessmentSoundPlayer.releaseCompletedPlayer(player, host, mp);
                break;
            default:
                AssessmentSoundPlayer.releaseStoppedPlayer(player, host, mp);
                break;
        }
    }
}
