/*
 * Change handler that stores new text only if it has at most 1000 characters; longer input is
 * dropped whole and the old value stays.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class TextLengthLimiter(
    private val text: MutableState<String>,
) : Lambda<kotlin.Unit>(1), Function1<String, kotlin.Unit> {
    override operator fun invoke(value: String) {
        if (value.length <= 1000) text.value = value
    }
}
