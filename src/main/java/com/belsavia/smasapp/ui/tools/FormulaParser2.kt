/*
 * Turns formula text into tokens, hands parsing to FormulaParser, and evaluates the resulting tree
 * against variable values and named numeric lists. parse caps the length before building the tree.
 * evaluate walks the tree recursively and answers NaN for unknown names, zero divisors and lists
 * too short for the statistic. tokenize splits the trimmed text into number, name and operator
 * tokens, and throws ToolArgumentException on any other character. The name sets and constants are
 * shared read-only values.
 */
package com.belsavia.smasapp.ui.tools

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.regex.Pattern

/**
 * Tokenizes, parses and evaluates formula expressions. Only the fixed set of
 * [FUNCTIONS] is evaluated; any other call evaluates to NaN.
 */
object FormulaParser2 {
    /**
     * Single characters that become operator tokens; '^' reaches the power branch of evaluate.
     */
    private const val OPS = "-+*/%^(),"

    /**
     * Names evaluated over a named list rather than over numeric arguments.
     */
    @JvmStatic
    val LIST_FUNCTIONS = setOf("sum", "mean", "count", "sd")

    // Functions taking a single numeric argument.
    @JvmStatic
    val ONE_ARG = setOf(
        "sqrt", "sin", "cos", "tan", "asin", "acos", "atan",
        "log", "ln", "abs", "exp", "floor", "ceil", "deg", "rad",
    )
    @JvmStatic
    val FUNCTIONS = ONE_ARG + LIST_FUNCTIONS + setOf("round", "min", "max")
    @JvmStatic
    val CONSTANTS = mapOf("pi" to Math.PI, "e" to Math.E)

    // Names taken by the functions and constants.
    @JvmStatic
    val RESERVED = FUNCTIONS + CONSTANTS.keys

    internal const val MAX_NODES = 200

    // Longer formulas are rejected before parsing.
    const val MAX_LENGTH = 300
    /**
     * Matches 12, 12., .5 and 1.5e-3. A sign is never part of a number, so -3 becomes an operator
     * token followed by 3.
     */
    private val NUMBER = Pattern.compile("(?:\\d+\\.?\\d*|\\.\\d+)(?:[eE][+-]?\\d+)?")
    private val NAME = Pattern.compile("[A-Za-z_][A-Za-z0-9_]*")

    /** Parse a formula, rejecting it with [ToolArgumentException] when it is
     *  longer than [MAX_LENGTH]. */
    @JvmStatic
    fun parse(
        text: String,
        knownFunctions: Set<String>,
        knownLists: Set<String>,
    ): TokenBase {
        if (text.length > MAX_LENGTH) {
            throw ToolArgumentException("The formula is too long (max $MAX_LENGTH characters).")
        }
        return FormulaParser(text, knownFunctions, knownLists).parse()
    }

    /** Evaluate a parsed formula with the given variable values and named lists.
     *  Unknown names, division by zero and too few values give NaN. */
    @JvmStatic
    fun evaluate(
        tree: TokenBase,
        values: HashMap<String, Double>,
        lists: HashMap<String, List<Double>>,
    ): Double = when (tree) {
        is NumberNode -> tree.value
        is VarNode -> values[tree.name] ?: Double.NaN
        is Neg -> -evaluate(tree.operand, values, lists)
        is BinaryExpr -> {
            val left = evaluate(tree.left, values, lists)
            val right = evaluate(tree.right, values, lists)
            // Any operator other than + - * / % is treated as power, so ^ lands in the else
            // branch. % keeps the sign of the left side: -7 % 3 is -1.0.
            when (tree.op) {
                '+' -> left + right
                '-' -> left - right
                '*' -> left * right
                '/' -> if (right != 0.0) left / right else Double.NaN
                '%' -> if (right != 0.0) left % right else Double.NaN
                else -> Math.pow(left, right)
            }
        }
        is ListCall -> {
            // A missing list counts as empty, so count gives 0, sum gives 0.0 and mean gives NaN.
            val data = lists[tree.list] ?: emptyList()
            // Any name other than count, mean and sum falls to the standard deviation branch.
            when (tree.name) {
                "count" -> data.size.toDouble()
                "mean" -> if (data.isEmpty()) Double.NaN else data.average()
                "sum" -> data.sum()
                // sample standard deviation
                else -> if (data.size >= 2) {
                    val mean = data.average()
                    var squares = 0.0
                    for (v in data) {
                        val diff = v - mean
                        squares += diff * diff
                    }
                    // Divides by n-1: [2, 4] gives mean 3 and squares 2, so the result is sqrt(2).
                    Math.sqrt(squares / (data.size - 1))
                } else {
                    Double.NaN
                }
            }
        }
        is CallExpression -> {
            // All arguments are evaluated before the name is checked. args[0] needs at least one
            // argument.
            val args = tree.args.map { evaluate(it, values, lists) }
            val first = args[0]
            when (tree.name) {
                "ln" -> Math.log(first)
                "abs" -> Math.abs(first)
                "cos" -> Math.cos(first)
                "deg" -> Math.toDegrees(first)
                "exp" -> Math.exp(first)
                "log" -> Math.log10(first)
                "max" -> args.max()
                "min" -> args.min()
                "rad" -> Math.toRadians(first)
                "sin" -> Math.sin(first)
                "tan" -> Math.tan(first)
                "acos" -> Math.acos(first)
                "asin" -> Math.asin(first)
                "atan" -> Math.atan(first)
                "ceil" -> Math.ceil(first)
                "sqrt" -> Math.sqrt(first)
                "floor" -> Math.floor(first)
                "round" -> {
                    // The places value is truncated and then clamped: 12.7 gives 10, and -1 gives
                    // 0.
                    val places = if (args.size > 1) args[1].toInt().coerceIn(0, 10) else 0
                    // BigDecimal cannot be built from NaN or infinity, so those values are
                    // returned unchanged.
                    if (!first.isInfinite() && !first.isNaN()) {
                        // Rounds the exact binary value half up, away from zero on ties:
                        // round(-2.5) gives -3.0.
                        BigDecimal(first).setScale(places, RoundingMode.HALF_UP).toDouble()
                    } else {
                        first
                    }
                }
                else -> Double.NaN
            }
        }
    }

    /**
     * Produces tokens in source order, tagged 'n' for numbers, 'a' for names and 'o' for operator
     * characters.
     */
    fun tokenize(text: String): ArrayList<Token> {
        val source = text.trim()
        val out = ArrayList<Token>()
        var i = 0
        while (i < source.length) {
            if (source[i].isWhitespace()) { i++; continue }
            // Both matchers start at i. lookingAt anchors the match there without requiring it to
            // reach the end.
            val number = NUMBER.matcher(source).region(i, source.length)
            val name = NAME.matcher(source).region(i, source.length)
            // Numbers are tried before names, so 2e3 is one number while 2x splits into 2 and x.
            if (number.lookingAt()) {
                out += Token('n', number.group())
                i = number.end()
            } else if (name.lookingAt()) {
                out += Token('a', name.group())
                i = name.end()
            } else if (source[i] in OPS) {
                out += Token('o', source[i].toString())
                i++
            } else {
                throw ToolArgumentException("'${source[i]}' is not allowed in a formula.")
            }
        }
        return out
    }
}
