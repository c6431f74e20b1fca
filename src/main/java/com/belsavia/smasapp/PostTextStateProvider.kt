/*
 * Creates a fresh editable text state seeded with the post's current text; neverEqualPolicy makes
 * every write notify observers.
 */
package com.belsavia.smasapp

class PostTextStateProvider(
    private val post: app.dto.StudentClassPost
) : () -> androidx.compose.runtime.MutableState<String> {
    override fun invoke(): androidx.compose.runtime.MutableState<String> {
        return androidx.compose.runtime.mutableStateOf(
            this.post.text,
            androidx.compose.runtime.neverEqualPolicy()
        )
    }
}
