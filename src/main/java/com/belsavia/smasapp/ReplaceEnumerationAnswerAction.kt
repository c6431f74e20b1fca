/*
 * Text-change handler that copies fields, replaces the entry at index with the new text and passes
 * the new list on. The fields list itself stays unchanged.
 */
package com.belsavia.smasapp

class ReplaceEnumerationAnswerAction(
    private val fields: List<String>,
    private val index: Int,
    private val onEnumerationAnswersChanged: (List<String>) -> Unit,
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        val updated: MutableList<String> = fields.toMutableList()
        updated[index] = newValue
        onEnumerationAnswersChanged(updated)
    }
}
