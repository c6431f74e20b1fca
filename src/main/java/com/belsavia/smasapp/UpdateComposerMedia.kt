/*
 * Adapts a media selection callback so that each new selection goes to setComposerMedia together
 * with the composer's media state.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.common.ClassPostMediaSelection

internal class UpdateComposerMedia(
    private val composerMediaState: MutableState<ClassPostMediaSelection>
) : (ClassPostMediaSelection) -> Unit {
    override fun invoke(it: ClassPostMediaSelection) {
        setComposerMedia(composerMediaState, it)
    }
}
