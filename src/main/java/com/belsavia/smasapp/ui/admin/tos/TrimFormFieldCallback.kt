package com.belsavia.smasapp.ui.admin.tos

// Passes a copy of [form] with an updated option list to [onChange].
private fun TrimFormFieldCallback(onChange: (TosCorrectionForm) -> Unit, form: TosCorrectionForm) = fun() { onChange(form.copy(options = form.options + "")) }
