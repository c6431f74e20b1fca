/*
 * Returns a text-change callback that hands onChange a copy of form with only its text replaced.
 */
package com.belsavia.smasapp.ui.admin.tos

fun FormTextChangeHandler(onChange: (EditForm) -> Unit, form: EditForm): (String) -> Unit = { text ->
    onChange(form.copy(text = text))
}
