package com.belsavia.smasapp.ui.live

// Slides by half of the full size
private val halfOffset: (Int) -> Int = { it / 2 }
