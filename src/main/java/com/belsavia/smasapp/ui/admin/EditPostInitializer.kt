/*
 * As a no-argument callback, this marks the given post as the one being edited and copies its text
 * into the shared edit field.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.StudentClassPost

class EditPostInitializer(
    private val post: StudentClassPost,
    private val editingPost: MutableState<StudentClassPost?>,
    private val editText: MutableState<String>,
) : Function0<Unit> {
    override fun invoke() {
        editingPost.value = post
        editText.value = post.text
    }
}
