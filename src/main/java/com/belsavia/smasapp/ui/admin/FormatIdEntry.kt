/*
 * Formats a quiz editor topic as a label: topicId 7 with name "Algebra" gives "ID 7 = Algebra".
 */
package com.belsavia.smasapp.ui.admin

internal object FormatIdEntry : (QuizEditorTopicOption) -> String {
    override fun invoke(topic: QuizEditorTopicOption) = "ID ${topic.topicId} = ${topic.name}"
}
