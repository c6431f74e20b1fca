package com.belsavia.smasapp.ui.admin

/**
 * Appends the header cell of the term at the given index to the component header markup.
 */
class TableHeaderFormatter(
    private val componentHeads: String,
    private val termHeads: List<String>
) : (Int) -> String {
    /**
     * Throws IndexOutOfBoundsException when term is outside termHeads. The label is inserted as it
     * is, with no escaping.
     */
    override fun invoke(term: Int): String = componentHeads + "<th>" + termHeads[term] + "</th>"
}
