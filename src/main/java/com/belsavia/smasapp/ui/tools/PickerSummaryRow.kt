package com.belsavia.smasapp.ui.tools

import app.dto.PickerStudent

// Per student: picked, answered and not answered counts.
internal data class PickerSummaryRow(val student: PickerStudent, val picked: Int, val answered: Int, val notAnswered: Int)
