package com.belsavia.smasapp.notifications

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** A push message shown while the app runs. */
data class ShowChatMessage(val payload: PushPayload)

/** A retake update to show in the app, for the given audience. */
data class ShowRetakeUpdate(val message: String, val audience: String)

/** Open the chat of the given audience. */
data class OpenChat(val audience: String)

/** Open the target a tapped notification points to. */
data class OpenTarget(val payload: PushPayload)

/**
 * The in-app stream of push events. The latest event is kept until clearPending, so a screen
 * that starts collecting after the push still sees it.
 */
object PushNotifications {
    private val eventFlow = MutableSharedFlow<Any>(replay = 1, extraBufferCapacity = 16)
    val events: SharedFlow<Any> = eventFlow.asSharedFlow()

    fun emit(event: Any) {
        eventFlow.tryEmit(event)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun clearPending() {
        eventFlow.resetReplayCache()
    }
}

/** The name some callers use for [PushNotifications]. */
typealias PushEvents = PushNotifications

/** Trimmed; null when null or blank. */
fun String?.normalizeOrNull(): String? = this?.trim()?.takeIf(String::isNotBlank)

/** Trimmed and lowercased; "" when null or blank. */
fun String?.normalizeLowerOrEmpty(): String = normalizeOrNull()?.lowercase().orEmpty()
