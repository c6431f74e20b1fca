/*
 * A one-argument function object that takes a continuation and forwards three strings and a list
 * to one of three DAO default replace methods, chosen by kind. It keeps its arguments in public
 * final fields until invoke runs.
 */
package com.belsavia.smasapp.data.local;

import java.util.List;

public final class DispatchingSuspendFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;
    public final String first;
    public final String second;
    public final String third;
    public final List items;

    public DispatchingSuspendFunction(Object target, String first, String second, String third, List items, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
        this.items = items;
    }

    @Override
    public final Object invoke(Object continuation) {
        // kind 0 replaces the comments for a post, kind 1 replaces task submission rows, and any
        // other value replaces student payloads by type. target must implement the matching DAO
        // interface, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                kotlin.coroutines.Continuation cont = (kotlin.coroutines.Continuation) continuation;
                List items = this.items;
                // first, second and third are forwarded in that order, so the object must be built
                // with its arguments in the order the target method expects.
                return LocalEducatorClassPostCommentDao.DefaultImpls.replaceForPost((LocalEducatorClassPostCommentDao) this.target, this.first, this.second, this.third, items, cont);

            case 1:
                kotlin.coroutines.Continuation cont2 = (kotlin.coroutines.Continuation) continuation;
                List items2 = this.items;
                return LocalEducatorTaskSubmissionRowDao.DefaultImpls.replaceForTask((LocalEducatorTaskSubmissionRowDao) this.target, this.first, this.second, this.third, items2, cont2);

            default:
                kotlin.coroutines.Continuation cont3 = (kotlin.coroutines.Continuation) continuation;
                List items3 = this.items;
                return LocalStudentClassPayloadDao.DefaultImpls.replaceForType((LocalStudentClassPayloadDao) this.target, this.first, this.second, this.third, items3, cont3);
        }
    }
}
