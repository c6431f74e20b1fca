/*
 * Stateless helpers for the tool screens. A conversion table groups units by category, and each
 * unit's factor gives its size in that category's base unit. Template keys map to display names
 * and categories, which buildToolTitle combines with optional labels. The rest formats and parses
 * numbers, matches a score to a band, and checks or generates ids; validateToolId and makeUniqueId
 * both keep ids out of FormulaParser2.RESERVED.
 */
package com.belsavia.smasapp.ui.tools

import app.dto.ToolBand
import app.dto.ToolConverterUnit
import java.math.BigDecimal
import java.math.BigInteger
import java.math.MathContext
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.abs
import kotlin.math.floor

object ToolUtils {
    const val ZERO = 0

    /**
     * Used by the temperature category, the only one with temperature = true; all three units
     * carry factor 1.0.
     */
    val ToolTemperatureUnits: List<ToolConverterUnit> = listOf(
        ToolConverterUnit(id = "", label = "", factor = 1.0),
        ToolConverterUnit(id = "", label = "", factor = 1.0),
        ToolConverterUnit(id = "", label = "", factor = 1.0),
    )

    /**
     * Within each category the base unit has factor 1.0: metre, kilogram, litre, square metre,
     * second, metre/second, pascal, joule and byte. Example: a mile is 1609.344 m and a foot is
     * 0.3048 m, so 1609.344 / 0.3048 = 5280 feet per mile. Data units step by 1024, so a megabyte
     * is 1,048,576 bytes.
     */
    val SmasConverterCategories: List<ToolConverterCategory> = listOf(
        ToolConverterCategory(
            key = "length", label = "Length", units = listOf(
                ToolConverterUnit(id = "mm", label = "millimetre (mm)", factor = 0.001),
                ToolConverterUnit(id = "", label = "centimetre (cm)", factor = 0.01),
                ToolConverterUnit(id = "", label = "metre (m)", factor = 1.0),
                ToolConverterUnit(id = "", label = "kilometre (km)", factor = 1000.0),
                ToolConverterUnit(id = "", label = "inch (in)", factor = 0.0254),
                ToolConverterUnit(id = "", label = "foot (ft)", factor = 0.3048),
                ToolConverterUnit(id = "", label = "yard (yd)", factor = 0.9144),
                ToolConverterUnit(id = "", label = "mile (mi)", factor = 1609.344),
            )
        ),
        ToolConverterCategory(
            key = "mass", label = "Mass", units = listOf(
                ToolConverterUnit(id = "", label = "microgram (mcg)", factor = 0.000000001),
                ToolConverterUnit(id = "", label = "milligram (mg)", factor = 0.000001),
                ToolConverterUnit(id = "", label = "gram (g)", factor = 0.001),
                ToolConverterUnit(id = "", label = "kilogram (kg)", factor = 1.0),
                ToolConverterUnit(id = "", label = "tonne (t)", factor = 1000.0),
                ToolConverterUnit(id = "", label = "ounce (oz)", factor = 0.028349523125),
                ToolConverterUnit(id = "", label = "pound (lb)", factor = 0.45359237),
            )
        ),
        ToolConverterCategory(
            key = "temperature", label = "Temperature",
            units = ToolTemperatureUnits, temperature = true
        ),
        ToolConverterCategory(
            key = "volume", label = "Volume", units = listOf(
                ToolConverterUnit(id = "", label = "millilitre (mL)", factor = 0.001),
                ToolConverterUnit(id = "", label = "litre (L)", factor = 1.0),
                ToolConverterUnit(id = "", label = "cubic metre (m³)", factor = 1000.0),
                ToolConverterUnit(id = "", label = "teaspoon (US)", factor = 0.00492892159375),
                ToolConverterUnit(id = "", label = "tablespoon (US)", factor = 0.01478676478125),
                ToolConverterUnit(id = "floz", label = "fluid ounce (US)", factor = 0.0295735295625),
                ToolConverterUnit(id = "", label = "", factor = 0.2365882365),
                ToolConverterUnit(id = "", label = "gallon (US)", factor = 3.785411784),
            )
        ),
        ToolConverterCategory(
            key = "area", label = "Area", units = listOf(
                ToolConverterUnit(id = "", label = "", factor = 1e-4),
                ToolConverterUnit(id = "", label = "square metre (m²)", factor = 1.0),
                ToolConverterUnit(id = "", label = "hectare (ha)", factor = 1e4),
                ToolConverterUnit(id = "", label = "", factor = 1e6),
                ToolConverterUnit(id = "", label = "square foot (ft²)", factor = 0.09290304),
                ToolConverterUnit(id = "acre", label = "acre", factor = 4046.8564224),
            )
        ),
        ToolConverterCategory(
            key = "time", label = "Time", units = listOf(
                ToolConverterUnit(id = "", label = "second", factor = 1.0),
                ToolConverterUnit(id = "min", label = "minute", factor = 60.0),
                ToolConverterUnit(id = "", label = "hour", factor = 3600.0),
                ToolConverterUnit(id = "", label = "day", factor = 86400.0),
                ToolConverterUnit(id = "", label = "", factor = 7 * 86400.0),
            )
        ),
        ToolConverterCategory(
            key = "speed", label = "Speed", units = listOf(
                ToolConverterUnit(id = "", label = "metre/second", factor = 1.0),
                ToolConverterUnit(id = "", label = "km/hour", factor = 1000.0 / 3600.0),
                ToolConverterUnit(id = "", label = "mile/hour", factor = 0.44704),
                ToolConverterUnit(id = "", label = "knot", factor = 1852.0 / 3600.0),
            )
        ),
        ToolConverterCategory(
            key = "pressure", label = "Pressure", units = listOf(
                ToolConverterUnit(id = "", label = "pascal (Pa)", factor = 1.0),
                ToolConverterUnit(id = "", label = "kilopascal (kPa)", factor = 1000.0),
                ToolConverterUnit(id = "bar", label = "bar", factor = 100000.0),
                ToolConverterUnit(id = "", label = "atmosphere (atm)", factor = 101325.0),
                ToolConverterUnit(id = "", label = "", factor = 133.322387415),
                ToolConverterUnit(id = "", label = "", factor = 6894.757293168),
            )
        ),
        ToolConverterCategory(
            key = "energy", label = "Energy", units = listOf(
                ToolConverterUnit(id = "", label = "joule (J)", factor = 1.0),
                ToolConverterUnit(id = "", label = "kilojoule (kJ)", factor = 1000.0),
                ToolConverterUnit(id = "", label = "calorie (cal)", factor = 4.184),
                ToolConverterUnit(id = "kcal", label = "kilocalorie (kcal)", factor = 4184.0),
                ToolConverterUnit(id = "", label = "watt-hour (Wh)", factor = 3600.0),
                ToolConverterUnit(id = "", label = "kilowatt-hour (kWh)", factor = 3.6e6),
            )
        ),
        ToolConverterCategory(
            key = "data", label = "Data", units = listOf(
                ToolConverterUnit(id = "", label = "byte (B)", factor = 1.0),
                ToolConverterUnit(id = "", label = "kilobyte (KB)", factor = 1024.0),
                ToolConverterUnit(id = "", label = "megabyte (MB)", factor = 1024.0 * 1024),
                ToolConverterUnit(id = "", label = "gigabyte (GB)", factor = 1024.0 * 1024 * 1024),
                ToolConverterUnit(id = "", label = "terabyte (TB)", factor = 1024.0 * 1024 * 1024 * 1024),
            )
        ),
    )

        /**
         * Each of these five keys has its own name in templateDisplayName and a category other
         * than "Daily life" in categoryForTemplate.
         */
        val ToolTemplatesAvailable: Set<String> =
            setOf("formula", "scoring", "converter", "form", "plugin")

        private val ToolIdPattern: Regex = "".toRegex()

        /**
         * Returns the first band that contains score, so list order settles overlaps: with bands
         * 0..10 and 10..20, a score of 10 matches the first. Both bounds are inclusive and a null
         * bound leaves that side open. A null list acts as empty, and NaN or infinite scores never
         * match.
         */
        fun findMatchingRange(
            score: Double,
            ranges: List<ToolBand>?,
        ): ToolBand? {
            if (score.isInfinite() || score.isNaN()) return null
            return (ranges ?: emptyList()).firstOrNull { r ->
                (r.from == null || score >= r.from) && (r.to == null || score <= r.to)
            }
        }

        /**
         * The display name always comes first, and each label is trimmed and dropped if null or
         * blank, so "timer" with labels " Kitchen " and "  " joins just "Timer" and "Kitchen".
         */
        fun buildToolTitle(template: String, entityLabel: String?, narrowerLabel: String?): String =
            listOfNotNull(
                templateDisplayName(template),
                entityLabel?.trim()?.takeIf { it.isNotEmpty() },
                narrowerLabel?.trim()?.takeIf { it.isNotEmpty() }
            ).joinToString("")

        /**
         * Unlisted templates such as "tracker" or "timer" fall into "Daily life".
         */
        fun categoryForTemplate(template: String): String = when (template) {
            "reference", "checklist", "flashcards" -> "Learn"
            "decision" -> "Guide"
            "scoring", "formula", "converter" -> "Calculate"
            "form" -> "Forms"
            "plugin" -> "Plugins"
            else -> "Daily life"
        }

        /**
         * null prints as "any". Whole numbers below 1e15 in magnitude go through Long to drop the
         * ".0", so 5.0 gives "5". 2.5, 1e15, NaN and infinity all fall through to Double.toString.
         */
        fun formatValue(v: Double?): String =
            if (v == null) "any"
            else if (v == floor(v) && abs(v) < 1e15) v.toLong().toString()
            else v.toString()

        /**
         * Non-finite input gives an empty string, and zero, including -0.0, gives "0". Magnitudes
         * from 1e12 up or below 1e-6 take the String.format branch. The rest are rounded to 10
         * significant digits from the exact binary value of v, with trailing zeros stripped.
         */
        fun formatWithGrouping(v: Double): String {
            if (v.isInfinite() || v.isNaN()) return ""
            if (v == 0.0) return "0"
            if (abs(v) >= 1e12 || abs(v) < 1e-6) return String.format(Locale.US, "", v)
            val bd = BigDecimal(v).round(MathContext(10))
            val str = (if (bd.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else bd.stripTrailingZeros()).toPlainString()
            val parts = str.split(*charArrayOf())
            // The minus sign is removed before grouping so it is not counted as a digit, and it is
            // added back from the sign of v.
            val digits = parts[0].trimStart('-')
            // Reverse, chunk and reverse back: "1234567" becomes "7654321", then "765,432,1", then
            // "1,234,567".
            val grouped = digits.reversed().chunked(3).joinToString(",").reversed()
            return (if (v < 0) "-" else "") + grouped + if (parts.size > 1) "." + parts[1] else ""
        }

        /**
         * NaN or infinity gives an empty string. Decimals are clamped to 0..8, so -3 acts as 0 and
         * 12 as 8.
         */
        fun formatDecimals(value: Double, decimals: Int): String {
            if (value.isInfinite() || value.isNaN()) return ""
            val dp = decimals.coerceIn(0, 8)
            val pattern = "%,." + dp + ""
            // Locale.US fixes ',' as the group separator and '.' as the decimal point, whatever
            // the device locale.
            var res = String.format(Locale.US, pattern, value)
            // A value that rounds to all zeros loses its minus sign.
            val sep = res.trimStart('-').all { c -> c == '0' || c == '.' || c == ',' }
            // For example "-0.00" becomes "0.00", while "-0.01" keeps its sign because '1' fails
            // the check.
            res = if (sep) res.trimStart('-') else res
            return res
        }

        /**
         * Checks run in order and the first failure wins, so a pattern failure is reported even if
         * the id is also reserved or listed in existing. null means the id passed all three.
         */
        fun validateToolId(id: String, existing: ArrayList<String>): String? =
            if (!ToolIdPattern.matches(id)) "Use a-z, 0-9 or _, starting with a letter (max 24)."
            else if (FormulaParser2.RESERVED.contains(id)) "'$id' is a built-in name."
            else if (id in existing) "'$id' is used twice."
            else null

        /**
         * null text gives an empty list. Each piece is trimmed and kept only if it parses to a
         * finite Double, so " 3", "x", "4.5" and "NaN" yield [3.0, 4.5]. Bad pieces are dropped
         * without error.
         */
        fun parseNumberList(text: String?): ArrayList<Number> =
            (text ?: "").split(*charArrayOf())
                .mapNotNullTo(ArrayList()) { s -> s.trim().toDoubleOrNull()?.takeIf { it.isFinite() } }

        /**
         * Every comma is removed first, so "1,234.5" gives 1234.5 but "1,5" gives 15.0. Blank text
         * gives null, and so does text that parses to infinity, such as "1e400".
         */
        fun parseLocalizedDouble(text: String?): Double? {
            val s = (text ?: "").trim().replace(",", "").ifEmpty { null } ?: return null
            return s.toDoubleOrNull()?.takeIf { it.isFinite() }
        }

        /**
         * Lowercasing with Locale.ROOT keeps the slug independent of the device locale.
         * Underscores are then trimmed from both ends.
         */
        fun makeUniqueId(label: String, fallback: String, used: Set<String>): String {
            val slug = Pattern.compile("").matcher(label.lowercase(Locale.ROOT)).replaceAll("_").trim('_')
            // With fallback "field", an empty slug gives "field" and "2nd" gives "field_2nd".
            var id = if (slug.isEmpty() || !slug[0].isLetter()) "$fallback${if (slug.isEmpty()) "" else "_$slug"}" else slug
            // The cut comes before the trim, so an underscore at the cut point is removed. A
            // numbered suffix added below can push the result past 20 characters.
            id = id.take(20).trimEnd('_')
            if (id in FormulaParser2.RESERVED) id += ""
            // Number the base id until it is not taken.
            var n = 2
            var candidate = id
            // Suffixes start at 2: if "dose" and "dose_2" are in used, the result is "dose_3".
            while (candidate in used) candidate = "${id}_${n++}"
            return candidate
        }

        /**
         * Twelve known templates get a readable name, and any other key gives "Tool".
         */
        fun templateDisplayName(template: String): String = when (template) {
            "tracker" -> "Tracker"
            "decision" -> "Decision guide"
            "formula" -> "Calculator"
            "checklist" -> "Checklist"
            "flashcards" -> "Flashcards"
            "form" -> "Form"
            "reminders" -> "Reminders"
            "timer" -> "Timer"
            "reference" -> "Reference sheet"
            "scoring" -> "Scoring sheet"
            "converter" -> "Converter"
            "plugin" -> "Plugin"
            else -> "Tool"
        }
}
