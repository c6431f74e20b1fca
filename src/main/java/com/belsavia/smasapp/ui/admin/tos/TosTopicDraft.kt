/*
 * Holds one topic's editable fields, with hours kept as text and an optional topicId. withLocalKey
 * copies a draft and changes only localKey.
 */
package com.belsavia.smasapp.ui.admin.tos

data class TosTopicDraft(
    val localKey: String,
    val topicId: Int?,
    val topicName: String,
    val competency: String,
    val courseOutcome: String,
    val hoursText: String
) {
    companion object {
        @JvmStatic
        fun withLocalKey(draft: TosTopicDraft, key: String): TosTopicDraft = draft.copy(localKey = key)
    }
}
