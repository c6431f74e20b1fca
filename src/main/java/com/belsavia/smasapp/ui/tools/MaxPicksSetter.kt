/*
 * Each call overwrites maxPicks as typed; nothing here trims, parses or caps the text.
 */
package com.belsavia.smasapp.ui.tools

/**
 * Passes raw field text to the question's max-picks setter.
 */
private class MaxPicksSetter(private val q: FormQuestion) :
    Function1<String, Unit> {
    override fun invoke(text: String) {
        q.maxPicks = text
    }
}
