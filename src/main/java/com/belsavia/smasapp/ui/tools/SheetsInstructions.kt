/*
 * Shows step-by-step help for loading form responses into a spreadsheet: a numbered list for
 * Google Sheets, a second for Excel on a computer, then a muted note that Excel on a phone can't
 * load a web link. showNumberedList builds each list from a heading and its step strings. They sit
 * in a column with 10 dp padding and 4 dp between items.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val SheetsInstructions: @Composable () -> Unit = {
    Column(Modifier.padding(10.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        showNumberedList(
            "Google Sheets (phone app or sheets.google.com)",
            listOf(
                "Tap Copy for Sheets above.",
                "Open Google Sheets and make a new blank spreadsheet.",
                "Tap cell A1, paste, and press Enter (✓ on a phone).",
                "If Sheets shows \"Allow access\" for outside data, tap Allow access.",
                "The responses appear: when, who (if your form shows names), then one column per question.",
                "Sheets checks for new responses about every hour by itself. Leave the sheet as it is; to add your own notes or formulas, use another tab."
            )
        )
        // These steps start by moving the link to a computer, which matches the closing note that
        // rules out phones for Excel.
        showNumberedList(
            "Excel (on a computer)",
            listOf(
                "Tap Copy link above and send it to your computer, e.g. to yourself by email or chat.",
                "In Excel, open a new workbook and go to Data → From Web (Get Data → From Other Sources → From Web in some versions).",
                "Paste the link, click OK, then Load.",
                "For the newest responses, click Data → Refresh All."
            )
        )
        // The variant color and small type set this note apart from the step lists.
        Text(
            "Excel on a phone can't load a web link; use Google Sheets on a phone instead.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
