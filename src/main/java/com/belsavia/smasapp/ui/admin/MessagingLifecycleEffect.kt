/*
 * Disposable effect body that ties conversation loading to a lifecycle owner. Each call builds an
 * open action and a close action from the state holders, wraps both in an observer, registers it
 * and returns a result that later removes it. The State objects themselves are passed into the
 * actions, not their current values.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import com.belsavia.smasapp.AppLifecycleObserver

/** Observes the lifecycle while the conversation is shown and stops observing on dispose. */
internal class MessagingLifecycleEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val currentClassGroupIdState: State<String?>,
    private val currentTargetState: State<Any?>,
    private val currentOnLoadClassGroupThreadState: State<(String) -> Unit>,
    private val currentOnConversationOpenedState: State<(Any) -> Unit>,
    private val currentOnLoadMessageThreadState: State<(Any) -> Unit>,
    private val currentOnConversationClosedState: State<() -> Unit>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val lifecycle = lifecycleOwner.lifecycle
        val lifecycleStateUpdated =
            OpenSelectedTargetAction(
                currentClassGroupIdState,
                currentTargetState,
                currentOnLoadClassGroupThreadState,
                currentOnConversationOpenedState,
                currentOnLoadMessageThreadState,
            )
        val lifecycleStateDestroyed =
            InvokeConversationClosedAction(
                currentOnConversationClosedState,
            )
        val started = kotlin.jvm.internal.Ref.BooleanRef()
        // started is true only while the observer is being added
        started.element = true
        val observer = AppLifecycleObserver(started, lifecycleStateUpdated, lifecycleStateDestroyed, 1)
        // Lifecycle registration can deliver catch-up events synchronously to bring a new observer
        // to the owner's current state; those arrive while started is still true.
        lifecycle.addObserver(observer)
        started.element = false
        val action = RemoveObserverAction(lifecycle, observer)
        // The returned result wraps the removal action, and Compose disposes it when the effect
        // leaves composition or restarts.
        return StopObservingAction(action)
    }
}
