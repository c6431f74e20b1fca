/*
 * Token for a named call; each argument is itself a token, so calls can nest.
 */
package com.belsavia.smasapp.ui.tools

data class CallExpression(
    val name: String,
    val args: List<TokenBase>
) : TokenBase() {
    override fun toString(): String = "Call(name=$name, args=$args)"
}
