package com.belsavia.smasapp.data.local;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds a DAO, its arguments and a variant number so one function type can start six different
 * suspend DAO operations.
 */
public final class DispatchFunction implements D6.c_2 {
    public final int variant;
    public final Object dao;
    public final String key;
    public final Serializable payload;
    public final Object extra;

    /**
     * This constructor takes the payload as Serializable and extra as a List, as variants 0 and 2
     * expect.
     */
    public DispatchFunction(Object dao, String key, Serializable payload, List extra, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.key = key;
        this.payload = payload;
        this.extra = extra;
    }

    // Runs the DAO operation selected by variant with the stored arguments.
    @Override
    public final Object a(Object o) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o;
        // Each case casts dao, payload and extra to the types its target needs; a wrong variant
        // for a given DAO throws ClassCastException.
        switch (this.variant) {
            case 0:
                ClassDaoImpl classDaoImpl = (ClassDaoImpl) this.dao;
                // getClass() forces a NullPointerException here when dao is null.
                classDaoImpl.getClass();
                return LocalStoreSuspendKt.rebuildAllLinks(classDaoImpl, this.key, (ArrayList) this.payload, (ArrayList) this.extra, continuation);
            case 1:
                AttendanceScheduleDao_Impl attendanceScheduleDao_Impl = (AttendanceScheduleDao_Impl) this.dao;
                attendanceScheduleDao_Impl.getClass();
                return LocalStoreSuspendKt.updateTwoKeyedRecords(attendanceScheduleDao_Impl, this.key, (String) this.extra, (ArrayList) this.payload, continuation);
            case 2:
                LocalEducatorClassMaterialDaoImpl localEducatorClassMaterialDaoImpl = (LocalEducatorClassMaterialDaoImpl) this.dao;
                localEducatorClassMaterialDaoImpl.getClass();
                return LocalStoreSuspendKt.mergeKeyedValues(localEducatorClassMaterialDaoImpl, this.key, (String) this.payload, (List) this.extra, continuation);
            case 3:
                EducatorClassStudentDaoImpl educatorClassStudentDaoImpl = (EducatorClassStudentDaoImpl) this.dao;
                educatorClassStudentDaoImpl.getClass();
                return LocalStoreSuspendKt.upsertPairedRecords(educatorClassStudentDaoImpl, this.key, (String) this.extra, (ArrayList) this.payload, continuation);
            case 4:
                ClassTaskDaoImpl classTaskDaoImpl = (ClassTaskDaoImpl) this.dao;
                classTaskDaoImpl.getClass();
                return LocalStoreSuspendKt.removeByKeyPair(classTaskDaoImpl, this.key, (String) this.extra, (ArrayList) this.payload, continuation);
            // Every variant other than 0 to 4 falls through to this branch.
            default:
                RemovedClassStudentDaoImpl removedClassStudentDaoImpl = (RemovedClassStudentDaoImpl) this.dao;
                removedClassStudentDaoImpl.getClass();
                return LocalStoreSuspendKt.restoreKeyedEntries(removedClassStudentDaoImpl, this.key, (String) this.extra, (ArrayList) this.payload, continuation);
        }
    }

    /**
     * This constructor takes extra as a String and payload as an ArrayList, as variants 1, 3, 4
     * and the default expect.
     */
    public DispatchFunction(Object dao, String key, String extra, ArrayList payload, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.key = key;
        this.extra = extra;
        this.payload = payload;
    }
}
