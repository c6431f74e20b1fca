/*
 * Binds one topic option to a click and forwards that same option to the topic callback.
 */
package com.belsavia.smasapp.ui.admin

private class OptionClickAction(
    private val onTopic: (QuizEditorTopicOption) -> Unit,
    private val option: QuizEditorTopicOption
) : () -> Unit {
    override fun invoke() {
        onTopic.invoke(option)
    }
}
