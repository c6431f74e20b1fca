/*
 * Formats a number as a one-decimal percent clamped to 0–100, so 123.4 becomes "100.0%".
 */
package com.belsavia.smasapp.ui.admin.reports

import java.util.Locale

private val PercentFormatter: (Number) -> String = { value ->
    "%.1f%%".format(Locale.US, value.toDouble().coerceIn(0.0, 100.0))
}
