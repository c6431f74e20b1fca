/*
 * Wraps a posted class post and whether it was newly created, and toString prints Posted(...).
 */
package com.belsavia.smasapp.ui.common

import app.dto.StudentClassPost

data class PostedResult(
    val post: StudentClassPost,
    val created: Boolean,
) : CommonUiDefaults() {
    override fun toString(): String = "Posted(post=$post, created=$created)"
}
