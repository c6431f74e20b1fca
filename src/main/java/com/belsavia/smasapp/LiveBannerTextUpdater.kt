/*
 * Polls the live-classes endpoint in an endless loop and turns the returned session names into
 * banner text in the shared state.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.ApiClient
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope

/** Refreshes the live-class banner text every 30 seconds. */
suspend fun LiveBannerTextUpdater(scope: CoroutineScope, liveBannerText: MutableState<String?>) {
    while (true) {
        // runCatching turns a thrown request error into null, a missing body or sessions list also
        // gives null, and blank class names become "your class".
        val names = runCatching { ApiClient.getService().liveClasses().body()?.sessions }
            .getOrNull()?.map { it.class_name.ifBlank { "your class" } }
        // A failed poll keeps the previous banner text; only a successful empty list clears it to
        // null.
        if (names != null) {
            liveBannerText.value = when {
                names.isEmpty() -> null
                // Example: one session named "Math" gives "● Live class now · Math — Join", and
                // three sessions give "● 3 live classes now — Join".
                names.size == 1 -> "● Live class now · ${names.first()} — Join"
                else -> "● ${names.size} live classes now — Join"
            }
        }
        // delay is cancellable, so cancelling the calling coroutine ends the loop here.
        delay(30_000)
    }
}
