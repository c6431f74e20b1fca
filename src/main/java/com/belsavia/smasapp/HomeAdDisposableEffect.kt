package com.belsavia.smasapp

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/** Disposable effect body that returns the disposal callback for the home ad views. */
internal class HomeAdDisposableEffect(private val homeAdViews: SlotViewCache) :
    (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * Runs when the effect enters composition; the returned result is what gets called when it
     * leaves or its keys change.
     */
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        return HomeAdRefreshCallback(homeAdViews)
    }
}
