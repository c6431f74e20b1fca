/*
 * Holds one topic-and-level import choice.
 */
package com.belsavia.smasapp.ui.admin.tos

data class TosImportChoice(
    val topicId: Int? = null,
    val level: String? = null,
) {
    /**
     * A level made only of whitespace counts as missing.
     */
    val isComplete: Boolean
        get() = topicId != null && !level.isNullOrBlank()
}
