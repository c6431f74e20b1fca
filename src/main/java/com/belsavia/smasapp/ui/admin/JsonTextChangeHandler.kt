/*
 * A text change callback that stores the typed JSON in jsonText and, in the same call, clears any
 * earlier error, so a stale message disappears as soon as the text is edited.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class JsonTextChangeHandler(
    private val jsonText: MutableState<String>,
    private val error: MutableState<String?>,
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(text: String) {
        jsonText.value = text
        error.value = null
    }
}
