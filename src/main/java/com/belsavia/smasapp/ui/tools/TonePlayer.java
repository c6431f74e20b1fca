/*
 * Wraps one ToneGenerator made at construction and plays two short fixed tones through it. Every
 * call catches any Throwable, so sound failures never reach callers. releaseTone frees the
 * generator.
 */
package com.belsavia.smasapp.ui.tools;

import android.media.ToneGenerator;
import kotlin.Result;
import kotlin.ResultKt;

public final class TonePlayer {
    private final ToneGenerator tone;

    public TonePlayer() {
        Object result;
        try {
            // Volume 55 on the generator's 0 to 100 scale; if construction throws, the failure
            // becomes a null generator.
            result = new ToneGenerator(3, 55);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }

        // Without a tone generator all sounds are skipped.
        if (result instanceof Result.Failure) {
            result = null;
        }

        this.tone = (ToneGenerator) result;
    }

    public final void playBeep() {
        try {
            ToneGenerator tone = this.tone;
            if (tone != null) {
                // Tone type 25 for 180 ms; the tick below uses tone type 24 for 12 ms.
                tone.startTone(25, 180);
            }

        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    public final void playTick() {
        try {
            ToneGenerator tone = this.tone;
            if (tone != null) {
                tone.startTone(24, 12);
            }

        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    public final void releaseTone() {
        try {
            ToneGenerator tone = this.tone;
            if (tone != null) {
                tone.release();
            }

        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }
}
