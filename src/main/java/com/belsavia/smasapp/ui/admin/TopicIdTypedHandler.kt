/*
 * Trims typed text and parses it: " 12 " gives 12, while "abc" or blank text gives null.
 */
package com.belsavia.smasapp.ui.admin

internal class TopicIdTypedHandler(
    private val onTopicIdTyped: (Int?) -> Unit,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        onTopicIdTyped(it.trim().toIntOrNull())
    }
}
