package com.belsavia.smasapp.ui.quiz

import com.google.gson.JsonParser
import android.content.Context
import android.webkit.ValueCallback
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import app.dto.Question
import java.math.BigDecimal
import java.math.MathContext
import kotlin.math.abs

/**
 * Receives the calculator's JSON result and either files it straight into the calculator's
 * question, or — when it isn't a real number — leaves the field untouched and says why. A complex
 * result is never written into the answer box.
 */
class CalculatorResultCallback(
    val answers: SnapshotStateMap<Int, String>,
    val target: Question,
    val questionNumber: Int,
    val context: Context,
    val calculatorCollapsedByUser: MutableState<Boolean>
) : ValueCallback<String> {

    override fun onReceiveValue(json: String?) {
        // Null input is trimmed to an empty string before parsing, and any parse exception is
        // swallowed into CalcResultLoaded.
        val parsed = runCatching { JsonParser.parseString(json?.trim().orEmpty()) }.getOrNull()
        val result = if (parsed == null) CalcResultLoaded else toResult(parsed)

        showResult(result)
    }

    /** Reads a plain number, a numeric string or a {re, im} object; anything else is not a result. */
    private fun toResult(parsed: JsonElement): CalcResult {
        val number = when {
            // JSON numbers and numeric strings like " 3.5 " both reach formatting; an unparsable
            // string gives CalcResultLoaded.
            parsed is JsonPrimitive && parsed.isNumber -> parsed.asDouble
            parsed is JsonPrimitive && parsed.isString ->
                parsed.asString.trim().toDoubleOrNull() ?: return CalcResultLoaded
            parsed is JsonObject -> {
                // A missing or non-primitive re gives CalcResultLoaded; a missing im counts as
                // 0.0, so {re: 2} is accepted.
                val re = parsed.get("re") as? JsonPrimitive ?: return CalcResultLoaded
                val real = re.asDouble
                val im = (parsed.get("im") as? JsonPrimitive)?.asDouble ?: 0.0
                // Any non-zero imaginary part yields CalcResultIdle and never a value.
                if (im != 0.0) return CalcResultIdle
                real
            }
            else -> return CalcResultLoaded
        }
        // NaN and infinities are rejected here, so formatNumber only sees finite values.
        return if (number.isFinite()) CalcResultOk(formatNumber(number)) else CalcResultLoaded
    }

    /** Clean, conventional display of a numeric result: up to 10 significant digits, trailing zeros stripped, true zero as "0". */
    private fun formatNumber(value: Double): String {
        // This also covers -0.0, since -0.0 == 0.0, which keeps "-0" out of the answer.
        if (value == 0.0) return "0"
        // BigDecimal(value) holds the exact binary value; rounding to 10 digits turns 0.1+0.2 into
        // "0.3".
        val rounded = BigDecimal(value).round(MathContext(10)).stripTrailingZeros()
        val d = rounded.toDouble()
        val magnitude = abs(d)
        // Plain text is used from 1e-6 up to 1e15, e.g. 12345.6; otherwise scientific, with
        // 1.5E+20 shown as "1.5E20".
        val text = if (magnitude >= 1e-6 && magnitude < 1e15) {
            rounded.toPlainString()
        } else {
            rounded.toString().replace("E+", "E")
        }
        return text
    }

    private fun showResult(result: CalcResult) {
        val message = when (result) {
            is CalcResultOk -> {
                // Overwrites any earlier answer for the question, keyed by target.id rather than
                // questionNumber.
                answers.put(target.id, result.value)
                // The collapse flag is set only after a successful fill.
                calculatorCollapsedByUser.value = true
                "Put ${result.value} in Q$questionNumber"
            }
            CalcResultIdle -> "A complex result can't go in an answer box."
            CalcResultLoaded -> "Calculate first, then press =."
        }
        // Every outcome shows a toast, failures included.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
