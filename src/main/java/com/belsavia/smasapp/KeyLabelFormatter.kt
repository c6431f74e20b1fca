/*
 * Builds a classId:material_id key that pairs each material with its class.
 */
package com.belsavia.smasapp

internal object KeyLabelFormatter : (StudentAggregatedMaterial) -> String {
    override fun invoke(it: StudentAggregatedMaterial): String = "${it.classRecord.classId}:${it.material.material_id}"
}
