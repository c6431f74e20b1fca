/*
 * For each submitted string, passes it to term.setWeight and then calls editing.markPresetCustom,
 * in that order.
 */
package com.belsavia.smasapp.ui.admin

private class TermSubmitHandler(
    private val term: WeightedCategory,
    private val editing: TermEditState,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        term.setWeight(it)
        editing.markPresetCustom()
    }
}
