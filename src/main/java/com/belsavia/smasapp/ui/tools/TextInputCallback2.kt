package com.belsavia.smasapp.ui.tools

import kotlin.jvm.internal.Lambda

// Stores the typed text in the input field on every change.
class TextInputCallback2(
    private val input: ToolInputField,
) : Lambda<Unit>(1), Function1<String, Unit> {
    override operator fun invoke(text: String) {
        // This overwrites the field's default on every keystroke. An empty string is stored as it
        // is.
        input.default = text
    }
}
