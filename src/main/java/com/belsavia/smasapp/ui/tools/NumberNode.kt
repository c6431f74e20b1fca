package com.belsavia.smasapp.ui.tools

// A number in a formula, held as a double.
data class NumberNode(val value: Double) : TokenBase()
