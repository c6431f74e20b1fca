/*
 * Chooses which pending practice question to show after one has been approved, and holds the
 * success message.
 */
package com.belsavia.smasapp.ui.admin;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class PracticeApproval {
    public static final String PRACTICE_APPROVE_SUCCESS_MESSAGE = "Question approved successfully.";

    /**
     * Drops every copy of the approved id from pendingIds, then returns the first remaining id
     * found after the approved one in the old queue order. If none is found there, it returns the
     * first remaining id, or null when nothing remains.
     */
    public static final Integer findNextAvailable(ArrayList pendingIds, PracticeApprovalFollowUp followUp) {
        Object nextId;
        ArrayList remainingIds = new ArrayList();
        for (Object next : pendingIds) {
            boolean isApproved;
            if (((Number) next).intValue() != followUp.getApprovedQuestionId()) {
                isApproved = false;
            } else {
                isApproved = true;
            }
            if (!isApproved) {
                remainingIds.add(next);
            }
        }
        // If no ids remain, there is nothing left to review.
        if (remainingIds.isEmpty()) {
            return null;
        }
        int approvedIndex = followUp.getQueueOrderBeforeApproval().indexOf(Integer.valueOf(followUp.getApprovedQuestionId()));
        // When the approved id is missing from the old queue, the code skips straight to the first
        // remaining id.
        if (approvedIndex >= 0) {
            // Example: queue [4,7,9,2], approved 7, pending [4,7,2]. The remaining ids are [4,2];
            // after 7 comes 9, which is no longer pending, then 2, so the method returns 2.
            Iterator it = kotlin.collections.CollectionsKt.drop(followUp.getQueueOrderBeforeApproval(), approvedIndex + 1).iterator();
            while (true) {
                if (!it.hasNext()) {
                    nextId = null;
                    break;
                }
                nextId = it.next();
                if (remainingIds.contains(Integer.valueOf(((Number) nextId).intValue()))) {
                    break;
                }
            }
            Number number = (Number) nextId;
            if (number != null) {
                return Integer.valueOf(number.intValue());
            }
        }
        // The search does not wrap around. If 2 was approved and it was last, this falls back to
        // remainingIds order and returns 4.
        return (Integer) kotlin.collections.CollectionsKt.firstOrNull(remainingIds);
    }
}
