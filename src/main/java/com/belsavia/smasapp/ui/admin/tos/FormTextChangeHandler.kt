/*
 * A one-argument text callback that passes onChange a copy of the held form with only its text
 * replaced.
 */
package com.belsavia.smasapp.ui.admin.tos

import kotlin.jvm.internal.Lambda

class FormTextChangeHandler(
    private val onChange: (TosCorrectionForm) -> Unit,
    private val form: TosCorrectionForm
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(text: String) {
        onChange(form.copy(text = text))
    }
}
