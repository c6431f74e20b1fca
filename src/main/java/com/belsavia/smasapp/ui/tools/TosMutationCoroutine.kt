/*
 * Serves as a DisposableEffect body that returns SoundsDisposable(sounds) as its result, which
 * Compose calls when the effect leaves composition.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import kotlin.jvm.functions.Function1

internal class TosMutationCoroutine(
    private val sounds: TonePlayer,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = SoundsDisposable(sounds)
}
