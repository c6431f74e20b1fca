/*
 * Keys a material by its class id and material id, colon-joined.
 */
package com.belsavia.smasapp

internal object MaterialKeySelector : (StudentAggregatedMaterial) -> Any {
    override fun invoke(it: StudentAggregatedMaterial): Any {
        return "${it.classRecord.classId}:${it.material.material_id}"
    }
}
