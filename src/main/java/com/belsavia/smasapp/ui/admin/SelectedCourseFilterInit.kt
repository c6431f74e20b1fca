package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// Bộ lọc Course cục bộ.
private val selectedCourseFilter: () -> MutableState<String> = { mutableStateOf("ALL") }
