package com.belsavia.smasapp.ui.admin

import kotlin.jvm.functions.Function1

/**
 * Returns the given text without its first character.
 */
object SkipFirstCharacter : Function1<String, String> {
    override fun invoke(value: String): String {
        // An empty string yields an empty string, and a single character also becomes empty.
        return value.drop(1)
    }
}
