/*
 * Builds a callback that stores the submitted text, cut to 40 characters, as the term name.
 */
package com.belsavia.smasapp.ui.admin

private fun SearchTermSubmitHandler(term: WeightedCategory, editing: TermEditState): (String) -> Unit {
    return {
        term.name = it.take(40)
        editing.markPresetCustom()
    }
}
