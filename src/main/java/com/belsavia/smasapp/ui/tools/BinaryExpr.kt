/*
 * Holds an operator character and two operand tokens, and prints itself in a "Bin(op=…, left=…,
 * right=…)" form.
 */
package com.belsavia.smasapp.ui.tools

data class BinaryExpr(val op: Char, val left: TokenBase, val right: TokenBase) : TokenBase() {
    override fun toString(): String = "Bin(op=$op, left=$left, right=$right)"
}
