/*
 * Callable that clears the topic by passing null to its callback.
 */
package com.belsavia.smasapp.ui.admin

class ClearTopicAction(
    private val onTopic: (String?) -> Unit
) : () -> Unit {

    override fun invoke() {
        onTopic(null)
    }

}
