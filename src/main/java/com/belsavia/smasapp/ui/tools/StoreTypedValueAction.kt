package com.belsavia.smasapp.ui.tools

import app.dto.ToolFormulaInput

/**
 * Record the typed value under the formula input's id.
 */
private fun StoreTypedValueAction(
    typed: MutableMap<String, String>,
    input: ToolFormulaInput,
): (String) -> Unit = { v ->
        typed.put(input.id, v)
    }
