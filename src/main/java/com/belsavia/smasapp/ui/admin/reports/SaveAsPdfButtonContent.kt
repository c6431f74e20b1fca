package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Label for the "Save as PDF" text button. */
@Composable
fun RowScope.SaveAsPdfButtonContent() = Text("Save as PDF")
