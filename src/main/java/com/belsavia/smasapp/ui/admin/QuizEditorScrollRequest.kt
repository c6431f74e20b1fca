/*
 * Describes a request to scroll the quiz editor to a question index, optionally highlighting it,
 * with value equality written out by hand.
 */
package com.belsavia.smasapp.ui.admin

class QuizEditorScrollRequest internal constructor(
    val questionIndex: Int,
    val serial: Int,
    val highlight: Boolean = false,
) {
    override fun toString(): String = "QuizEditorScrollRequest(questionIndex=$questionIndex, serial=$serial, highlight=$highlight)"
    /**
     * Mixes the same three fields that equals compares, so equal requests always hash alike.
     */
    override fun hashCode(): Int {
        var result = questionIndex.hashCode()
        result = 31 * result + serial.hashCode()
        result = 31 * result + highlight.hashCode()
        return result
    }
    /**
     * Two requests for the same question and highlight are unequal when their serials differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuizEditorScrollRequest) return false
        if (questionIndex != other.questionIndex) return false
        if (serial != other.serial) return false
        if (highlight != other.highlight) return false
        return true
    }
}
