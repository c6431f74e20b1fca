package com.belsavia.smasapp.ui.admin.tos

/**
 * One cell of the TOS requirement matrix: how many questions of a topic are
 * required, chosen and available. Pure data.
 */
internal data class TosCellChoice(
    val key: TosCellKey,
    val topicName: String,
    val required: Int,
    val chosen: Int,
    val available: Int,
) {
    /**
     * Complete only on an exact match, so choosing more than required also counts as incomplete.
     */
    val isComplete: Boolean get() = chosen == required
}
