package com.belsavia.smasapp.ui.tools

import com.belsavia.smasapp.model.ToolStudent

// Per student: picked, answered and not answered counts.
private data class PickerSummaryRow(val student: ToolStudent, val picked: Int, val answered: Int, val notAnswered: Int)
