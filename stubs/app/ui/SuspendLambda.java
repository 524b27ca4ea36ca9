// Stand-in for kotlin-stdlib's SuspendLambda (the base of a compiled suspend lambda) under the short
// name the app's coroutine bodies extend, taking only the completion. It hands on to the stdlib's
// ContinuationImpl (create, invokeSuspend, resumeWith); the arity and the Function type are left to
// the subclass, which declares its own function interface.
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class SuspendLambda extends ContinuationImpl {
    protected SuspendLambda(Continuation<Object> completion) {
        super(completion);
    }
}
