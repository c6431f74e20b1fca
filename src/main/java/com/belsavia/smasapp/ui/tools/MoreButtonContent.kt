package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
fun MoreButtonContent() { Icon(encoders.MoreIcon(), "More") }
