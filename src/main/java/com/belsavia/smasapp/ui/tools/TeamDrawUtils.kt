/*
 * Helpers for a random student picker: initials, filtering by state flags, random picks, shuffled
 * grouping, CSV quoting, and replaying queued picker ops onto a response. applyActions folds ops
 * in list order over copies of the response's state, used set and history, so later ops see
 * earlier effects. Random helpers default to one shared SecureRandom but accept any Random.
 */
package com.belsavia.smasapp.ui.tools

import java.security.SecureRandom
import java.util.Collections
import java.util.Random
import app.dto.PickerPick
import app.dto.PickerResponse
import app.dto.PickerState
import app.dto.PickerStudent

object TeamDrawUtils {
    private val secureRandom: Random = SecureRandom()

    /**
     * Splits on whitespace runs; one word gives its first two characters, more give the first
     * letters of the first and last words, blank gives "?"; e.g. "ada  lovelace" gives "AL".
     */
    fun initials(name: String): String {
        val parts = name.trim().splitToSequence("""\s+""".toRegex())
            .filter { it.isNotBlank() }
            .toList()
        return when {
            parts.isEmpty() -> "?"
            parts.size == 1 -> parts[0].take(2)
            else -> "${parts.first().first()}${parts.last().first()}"
        }.uppercase()
    }

    // Does not mutate its inputs; returns a new list
    fun filterEligible(list: List<PickerStudent>, state: PickerState, usedThisRound: Set<Int>): ArrayList<PickerStudent> {
        // A set makes each sit-out check a constant-time lookup.
        val sitOut = state.sit_out.toSet()
        // Kept only if absences are allowed or the student is present, they are not sitting out,
        // and repeats are allowed or they were not used this round.
        return list.filterTo(ArrayList()) {
            (!state.skip_absent || !it.away) &&
                    it.user_id !in sitOut &&
                    (!state.no_repeat || it.user_id !in usedThisRound)
        }
    }

    /**
     * Returns null for an empty pool; otherwise every member is equally likely.
     */
    fun pickRandomItem(pool: List<PickerStudent>, random: Random = secureRandom): PickerStudent? =
        if (pool.isEmpty()) null else pool[random.nextInt(pool.size)]

    fun splitIntoGroups(
        students: List<PickerStudent>,
        desiredGroups: Int,
        random: Random = secureRandom,
    ): List<List<PickerStudent>> {
        // Empty input or fewer than one group yields no groups, avoiding a modulo by zero below.
        if (students.isEmpty() || desiredGroups < 1) return emptyList()
        // Never more groups than students, so no group is empty; e.g. 3 students and 5 groups give
        // 3 groups of one.
        val groupCount = desiredGroups.coerceAtMost(students.size)
        val groups = List(groupCount) { mutableListOf<PickerStudent>() }
        // Shuffles a copy, then deals round-robin, so sizes differ by at most one; e.g. 7 students
        // in 3 groups give 3, 2, 2.
        students.toMutableList().apply { Collections.shuffle(this, random) }
            .forEachIndexed { index, student -> groups[index % groups.size].add(student) }
        return groups
    }

    fun splitIntoGroupsOfSize(
        students: List<PickerStudent>,
        groupSize: Int,
        random: Random = secureRandom,
    ): List<List<PickerStudent>> {
        if (students.isEmpty() || groupSize < 1) return emptyList()
        // Ceiling division; e.g. 10 students, size 4 gives 3 groups dealt as 4, 3, 3, so no group
        // exceeds groupSize.
        val desiredGroups = (students.size + groupSize - 1) / groupSize
        return splitIntoGroups(students, desiredGroups, random)
    }

    /**
     * Wraps in double quotes and doubles inner quotes; e.g. say "hi" becomes "say ""hi""".
     */
    fun quoteCsv(value: String): String = "\"" + value.replace("\"", "\"\"") + "\""

    /**
     * Returns a new response and leaves the given one unchanged; op types other than the four
     * below are ignored.
     */
    fun applyActions(response: PickerResponse, ops: ArrayList<PickerOp>): PickerResponse {
        var state = response.state
        val used = response.used_this_round.toMutableSet()
        val history = response.history.toMutableList()
        // Built once, so only ids already in the response are deduplicated.
        val knownUuids = history.map { it.client_uuid }.toSet()

        for (op in ops) {
            when (op.type) {
                "pick" -> {
                    // A pick op without a pick is skipped.
                    val pick = op.pick ?: continue
                    // dedupe by id
                    if (pick.client_uuid in knownUuids) continue
                    // Newest picks go to the front of history.
                    history.add(0, pick)
                    // Only current-round picks that were not skipped count as used.
                    if (pick.round_no == state.round_no && pick.result != "skipped") {
                        used.add(pick.student_user_id)
                    }
                }
                // mark
                "mark" -> {
                    // A mark whose id matches no history row changes nothing.
                    val idx = history.indexOfFirst { it.client_uuid == op.clientUuid }
                    if (idx >= 0) {
                        val row = history[idx].withResult(op.result)
                        history[idx] = row
                        if (row.round_no == state.round_no) {
                            // Skipped frees the student; any other result, null included, marks
                            // them used.
                            if (op.result == "skipped") used.remove(row.student_user_id)
                            else used.add(row.student_user_id)
                        }
                    }
                }
                // reset
                "reset" -> {
                    // Reset starts the next round and empties the used set; history is kept.
                    state = state.copy(round_no = state.round_no + 1)
                    used.clear()
                }
                // settings
                "settings" -> state = op.applyTo(state)
            }
        }
        // The used set turns into a list with no duplicates.
        return response.copy(
            state = state,
            used_this_round = used.toList(),
            history = history,
        )
    }
}

// A history row with its mark replaced.
private fun PickerPick.withResult(result: String?): PickerPick = copy(result = result)
