/*
 * Wraps a ChatInputBar call in a function of Composer and Int. It holds the bar's enabled flag,
 * disabled note, sending flag, send callback and change flags, so the bar can be composed again
 * with the same inputs.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

internal class ChatInputComposable(
    private val enabled: Boolean,
    private val disabledNote: String,
    private val sending: Boolean,
    private val onSend: Function1<String, kotlin.Unit>,
    private val changed: Int,
) : Lambda<kotlin.Unit>(2), Function2<Composer, Int, kotlin.Unit> {
    override operator fun invoke(
        composer: Composer,
        value: Int,
    ) {
        // The stored change flags, with their lowest bit set by `or 1`, are passed on in place of
        // the incoming Int.
        ChatInputBar(
            enabled,
            disabledNote,
            sending,
            onSend,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
