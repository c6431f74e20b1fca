/*
 * Sets the question title, keeping at most the first 300 characters.
 */
package com.belsavia.smasapp.ui.tools

class TruncatedTextSetter(private val q: FormQuestion) : (String) -> Unit { override fun invoke(value: String) { q.title = value.take(300) } }
