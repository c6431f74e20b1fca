/*
 * Hands onChange the result of moveItem(i, i - 1, shown); for i = 3 that call is moveItem(3, 2,
 * shown).
 */
package com.belsavia.smasapp.ui.admin

private class ShownOptionChangeAction(
    private val onChange: (List<String>) -> Unit,
    private val shown: List<String>,
    private val i: Int
) : () -> Unit {
    override fun invoke() {
        onChange.invoke(QuizEditorComponents.moveItem(i, i - 1, shown))
    }
}
