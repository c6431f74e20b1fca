/*
 * Supplies the body of a DisposableEffect. On entry it registers a new AppLifecycleObserver on the
 * owner's lifecycle, carrying the scope, the last-check timestamp and the update-check trigger.
 * The returned UpdateCheckObserverDisposer gets the same owner and observer instance, so disposal
 * can refer to exactly the observer that was added. Each run of the effect creates a fresh
 * observer and never reuses an earlier one.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableLongState
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

class UpdateCheckLifecycleEffect(
  private val lifecycleOwner: LifecycleOwner,
  private val coroutineScope: CoroutineScope,
  private val lastAppUpdateCheckAt: MutableLongState,
  private val triggerAppUpdateCheck: Function2<Any?, Any?, Any?>
) : Function1<DisposableEffectScope, DisposableEffectResult> {
  override fun invoke(
    scope: DisposableEffectScope
  ): DisposableEffectResult {
    val observer = AppLifecycleObserver(
      coroutineScope,
      lastAppUpdateCheckAt,
      triggerAppUpdateCheck,
      0
    )
    // Registration happens before the disposer is built, so the observer is already attached when
    // the effect result exists.
    lifecycleOwner.lifecycle.addObserver(observer)
    return UpdateCheckObserverDisposer(lifecycleOwner, observer)
  }
}
