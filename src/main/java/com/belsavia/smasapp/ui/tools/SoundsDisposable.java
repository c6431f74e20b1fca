/*
 * A Compose effect result that calls releaseTone on its TonePlayer when the effect is disposed.
 */
package com.belsavia.smasapp.ui.tools;

public final class SoundsDisposable implements androidx.compose.runtime.DisposableEffectResult {
    final TonePlayer sounds;

    public SoundsDisposable(TonePlayer sounds) {
        this.sounds = sounds;
    }

    @Override
    public final void dispose() {
        this.sounds.releaseTone();
    }
}
