package com.belsavia.smasapp.ui.tools

/**
 * Sets a question's `required` flag.
 */
internal fun FlagSetterAction(q: FormQuestion): (Boolean) -> Unit = { checked: Boolean ->

    q.required = checked
}
