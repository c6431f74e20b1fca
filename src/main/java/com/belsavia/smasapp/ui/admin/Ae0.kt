/*
 * Returns an editor that passes onChange a copy of shown in which item i is replaced by the new
 * value.
 */
package com.belsavia.smasapp.ui.admin

internal fun ReplaceItemAction(onChange: (List<String>) -> Unit, shown: List<String>, i: Int): (String) -> Unit = {
    value ->
    onChange(shown.toMutableList().apply { set(i, value) })
}
