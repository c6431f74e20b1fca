@file:JvmName("TosAiSuggestionSelectionKt")

package com.belsavia.smasapp.ui.admin.tos

/** Bulk add label; shows the count when anything is selected. */
fun tosAddSelectedLabel(count: Int): String =
    if (count > 0) "Add Selected ($count)" else "Add Selected"

/** "N selected" helper text. */
fun tosSelectedCountLabel(count: Int): String = "$count selected"
