/*
 * Turns a formula string into an expression tree and throws ToolArgumentException with a
 * user-facing message on malformed input. parse() goes down one method per precedence level:
 * additive, multiplicative, unary, power, then primary. Primary calls back into additive for
 * parentheses and call arguments. A shared cursor moves forward only in consumeToken. Every node
 * created passes through countNode, which limits the tree to MAX_NODES.
 */
package com.belsavia.smasapp.ui.tools

/** Recursive-descent parser over a [FormulaParser2.tokenize]d formula. Every node traces back to a
 *  number, a declared input, a known constant, or a known function applied to such nodes or to a
 *  list input. */
internal class FormulaParser(source: String, private val names: Set<String>, private val listNames: Set<String>) {
    private val tokens = FormulaParser2.tokenize(source)
    private var index = 0
    private var nodes = 0

    fun parse(): TokenBase {
        // Checked first so that an empty formula gets its own message instead of "ends too early".
        if (tokens.isEmpty()) throw ToolArgumentException("The formula is empty.")
        val result = parseAdditive()
        // A token left over after a complete expression is an error; for example, "1 2" stops
        // after 1 and reports '2'.
        peekToken()?.let { throw ToolArgumentException("Unexpected '${it.text}' in the formula.") }
        return result
    }

    private fun parseAdditive(): TokenBase {
        var left = parseMultiplicative()
        // The loop makes operators of the same level group to the left, so "8-3-2" becomes (8-3)-2
        // = 3.
        while (peekToken()?.isOperator("+-") == true) {
            left = BinaryExpr(consumeToken(null).text[0], left, parseMultiplicative()).countNode()
        }
        return left
    }

    private fun parseMultiplicative(): TokenBase {
        var left = parseUnary()
        while (peekToken()?.isOperator("*/%") == true) {
            left = BinaryExpr(consumeToken(null).text[0], left, parseUnary()).countNode()
        }
        return left
    }

    /**
     * A sign binds more loosely than '^', so "-2^2" becomes Neg(2^2) = -4. A leading '+' creates
     * no node and returns its operand unchanged.
     */
    private fun parseUnary(): TokenBase {
        val sign = peekToken()
        if (sign?.isOperator("+-") == true) {
            consumeToken(null)
            val operand = parseUnary()
            return if (sign.text == "-") Neg(operand).countNode() else operand
        }
        return parsePower()
    }

    private fun parsePower(): TokenBase {
        val left = parsePrimary()
        if (peekToken()?.isOperator("^") != true) return left
        consumeToken(null)
        // The right side goes through parseUnary, which reaches parsePower again. So '^' groups to
        // the right and the exponent may carry a sign: "2^3^2" is 2^(3^2) = 512, and "2^-1" is
        // valid.
        return BinaryExpr('^', left, parseUnary()).countNode()
    }

    private fun parsePrimary(): TokenBase {
        val token = consumeToken(null)
        val node: TokenBase = when {
            token.kind == 'n' -> NumberNode(token.text.toDouble()).countNode()
            token.kind == 'a' -> {
                val name = token.text
                if (peekToken()?.text == "(") {
                    if (name !in FormulaParser2.FUNCTIONS) {
                        throw ToolArgumentException("'$name' is not a known function.")
                    }
                    consumeToken("(")
                    // A list function takes exactly one bare list-input name, never an expression,
                    // and produces a single ListCall node.
                    if (name in FormulaParser2.LIST_FUNCTIONS) {
                        val list = consumeToken(null)
                        if (list.kind != 'a' || list.text !in listNames) {
                            throw ToolArgumentException("$name() needs the name of a list input.")
                        }
                        consumeToken(")")
                        return ListCall(name, list.text).countNode()
                    }
                    val args = mutableListOf(parseAdditive())
                    while (peekToken()?.text == ",") {
                        consumeToken(",")
                        args.add(parseAdditive())
                    }
                    consumeToken(")")
                    // Argument counts are checked only after ")" has been consumed, so a missing
                    // ")" is reported before a wrong count.
                    if (name in FormulaParser2.ONE_ARG && args.size != 1) {
                        throw ToolArgumentException("$name() takes one value.")
                    }
                    if (name == "round" && args.size !in 1..2) {
                        throw ToolArgumentException("round() takes a value and optional decimal places.")
                    }
                    if ((name == "min" || name == "max") && args.size < 2) {
                        throw ToolArgumentException("$name() needs at least two values.")
                    }
                    return CallExpression(name, args).countNode()
                }
                when {
                    // List names are checked first, so a bare list name is rejected even if it
                    // matches a constant. A constant in turn wins over an input with the same
                    // name.
                    name in listNames -> throw ToolArgumentException(
                        "'$name' is a list; use it inside sum(), mean(), count() or sd()."
                    )
                    name in FormulaParser2.CONSTANTS -> NumberNode(FormulaParser2.CONSTANTS[name]!!.toDouble()).countNode()
                    name in names -> VarNode(name).countNode()
                    else -> throw ToolArgumentException("'$name' is not an input name.")
                }
            }
            // Parentheses only control grouping; the inner node is returned as it is and is not
            // counted again.
            token.text == "(" -> {
                val inner = parseAdditive()
                consumeToken(")")
                inner
            }
            else -> throw ToolArgumentException("Unexpected '${token.text}' in the formula.")
        }
        return node
    }

    private fun peekToken(): Token? = tokens.getOrNull(index)

    /**
     * Null accepts any token; a non-null value must equal the token text exactly. In both cases it
     * throws if the input has run out.
     */
    private fun consumeToken(expected: String?): Token {
        val current = peekToken() ?: throw ToolArgumentException("The formula ends too early.")
        if (expected != null && current.text != expected) {
            throw ToolArgumentException("Expected '$expected' but found '${current.text}'.")
        }
        index += 1
        return current
    }

    private fun <T : TokenBase> T.countNode(): T {
        nodes += 1
        if (nodes > FormulaParser2.MAX_NODES) throw ToolArgumentException("The formula is too long.")
        return this
    }

    private companion object {
        fun Token.isOperator(ops: String) = kind == 'o' && text.length == 1 && text[0] in ops
    }
}
