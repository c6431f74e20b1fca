package com.belsavia.smasapp.ui.tools

import kotlin.jvm.functions.Function1

// Stores the trimmed ID, capped at 24 characters, and marks it as touched.
class SetOutputAndFlushAction(private val output: ToolDraft) : Function1<String, Unit> {
    override fun invoke(text: String) {
        val raw = text.trim()
        // Trimming comes before the cap, so surrounding spaces don't use up the 24 characters.
        output.id = raw.take(24)
        // Marked as touched even when the result is empty.
        output.markIdTouched()
    }
}
