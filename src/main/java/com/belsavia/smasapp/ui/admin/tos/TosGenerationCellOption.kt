/*
 * Describes one topic-by-cognitive-level cell, with its required and remaining counts.
 */
package com.belsavia.smasapp.ui.admin.tos

data class TosGenerationCellOption(
    val topicId: Int,
    val topicName: String,
    val cognitiveLevel: String,
    val required: Int,
    val remaining: Int,
) {
    /**
     * For topicId 3 and cognitiveLevel "Apply", the key is "3:Apply".
     */
    val key: String
        get() = "$topicId:${cognitiveLevel}"
}
