/*
 * Token that carries a variable name. Equality and hashCode depend only on name, so two VarNodes
 * with the same name match in sets and as map keys.
 */
package com.belsavia.smasapp.ui.tools

class VarNode(
    val name: String
) : TokenBase() {
    override fun toString(): String {
        return "Var(name=${this.name})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VarNode) return false
        return this.name == other.name
    }

    override fun hashCode(): Int {
        return this.name.hashCode()
    }
}
