/*
 * Renders one percentage bar segment as an HTML div. For ("present", 40) it yields a 40%-wide div
 * with class "seg seg-present" and the text "40%".
 */
package com.belsavia.smasapp.ui.admin

object SegmentBarHtml : Function1<Pair<String, Int>, String> {
    override fun invoke(pair: Pair<String, Int>): String {
        val w = pair.first
        val intValue = pair.second
        return """<div class="seg seg-$w" style="width:$intValue%;">$intValue%</div>"""
    }
}
