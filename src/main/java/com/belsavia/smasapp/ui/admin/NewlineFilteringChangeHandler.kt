/*
 * Forwards text edits to onValueChange, replacing each newline with a space unless allowNewlines
 * is true.
 */
package com.belsavia.smasapp.ui.admin

class NewlineFilteringChangeHandler(
    private val onValueChange: Function1<String, Unit>,
    private val allowNewlines: Boolean
) : Function1<String, Unit> {

    override fun invoke(value: String) {
        val filtered = if (allowNewlines) {
            value
        } else {
            // Example: "a\nb" is forwarded as "a b".
            value.replace('\n', ' ')
        }
        onValueChange(filtered)
    }
}
