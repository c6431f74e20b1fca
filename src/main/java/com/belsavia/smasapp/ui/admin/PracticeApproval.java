package com.belsavia.smasapp.ui.admin;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class PracticeApproval {
    public static final String PRACTICE_APPROVE_SUCCESS_MESSAGE = "Question approved successfully.";

    /**
     * Picks the question to show after one is approved, or null when no other question is left.
     */
    public static final Integer findNextAvailable(ArrayList arrayList, PracticeApprovalFollowUp practiceApprovalFollowUp) {
        Object obj;
        ArrayList arrayList2 = new ArrayList();
        // Drops the approved question's id from the candidates, keeping order and duplicates.
        for (Object next : arrayList) {
            boolean z;
            if (((Number) next).intValue() != practiceApprovalFollowUp.getApprovedQuestionId()) {
                z = false;
            } else {
                z = true;
            }
            if (!z) {
                arrayList2.add(next);
            }
        }
        if (arrayList2.isEmpty()) {
            return null;
        }
        int indexOf = practiceApprovalFollowUp.getQueueOrderBeforeApproval().indexOf(Integer.valueOf(practiceApprovalFollowUp.getApprovedQuestionId()));
        // When the approved id was in the earlier queue, the first later id still pending wins:
        // queue [4,7,9], approved 7, pending [4,9] gives 9.
        if (indexOf >= 0) {
            Iterator it = kotlin.collections.CollectionsKt.drop(practiceApprovalFollowUp.getQueueOrderBeforeApproval(), indexOf + 1).iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (arrayList2.contains(Integer.valueOf(((Number) obj).intValue()))) {
                    break;
                }
            }
            Number number = (Number) obj;
            if (number != null) {
                return Integer.valueOf(number.intValue());
            }
        }
        // Falls back to the first remaining candidate, e.g. when the approved id was last in the
        // old queue or absent from it.
        return (Integer) kotlin.collections.CollectionsKt.firstOrNull(arrayList2);
    }
}
