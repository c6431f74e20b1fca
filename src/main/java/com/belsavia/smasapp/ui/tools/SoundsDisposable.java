package com.belsavia.smasapp.ui.tools;

public final class SoundsDisposable implements R.D_2 {
    final TonePlayer sounds;

    public SoundsDisposable(TonePlayer sounds) {
        this.sounds = sounds;
    }

    /**
     * Releases the tone player's resources; the player should not be played after this.
     */
    @Override
    public final void a() {
        this.sounds.releaseTone();
    }
}
