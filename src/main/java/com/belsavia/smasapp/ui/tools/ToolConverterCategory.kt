/*
 * Groups converter units under a key and label; temperature defaults to false.
 */
package com.belsavia.smasapp.ui.tools

import app.dto.ToolConverterUnit

data class ToolConverterCategory(val key: String, val label: String, val units: List<ToolConverterUnit>, val temperature: kotlin.Boolean = false)
