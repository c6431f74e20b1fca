/*
 * Callback sending a copy of the form, with formIndex set to its index, onward.
 */
package com.belsavia.smasapp.ui.admin.tos

private class FormIndexChangeAction(
    private val onChangeForm: (TosForm) -> Unit,
    private val form: TosForm,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        onChangeForm(form.copy(formIndex = index))
    }
}
