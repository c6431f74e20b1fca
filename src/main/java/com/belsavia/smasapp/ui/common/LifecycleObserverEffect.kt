package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Forwards lifecycle events of [lifecycleOwner] to the controller while the
 * composable is in the tree; the observer is removed again on dispose.
 */
fun DisposableEffectScope.lifecycleObserverEffect(
    lifecycleOwner: LifecycleOwner,
    controller: ItemStore,
): DisposableEffectResult {
    // Every event is forwarded unfiltered; the controller decides which ones matter.
    val observer = LifecycleEventObserver { _, event -> controller.onLifecycleEvent(event) }
    lifecycleOwner.lifecycle.addObserver(observer)
    // Removing on dispose keeps the owner from holding the controller after this effect leaves
    // composition.
    return onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
}
