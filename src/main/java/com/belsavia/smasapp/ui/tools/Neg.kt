package com.belsavia.smasapp.ui.tools

// Unary minus applied to an operand.
internal data class Neg(val operand: TokenBase) : TokenBase()
