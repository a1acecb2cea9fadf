/*
 * Kotlin suspend lambda that BaseActivity.onCreate launches in the activity's lifecycle scope. Its
 * body does not suspend: it rethrows a failed resume result, touches the activity reference and
 * completes with the unit value.
 */
package app.ui;

import app.functions.Function2;

import app.reporting.encoders.Preconditions;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import core.UnitValue;

public final class ActivityCoroutine extends SuspendLambda implements Function2 {
   public final BaseActivity activity;

   public ActivityCoroutine(BaseActivity activity, Continuation continuation) {
      // Arity 2 matches Function2, whose invoke takes the coroutine scope and the continuation.
      super(2, continuation);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Each launch gets a fresh instance bound to the new continuation; the activity is carried
      // over.
      return new ActivityCoroutine(this.activity, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Builds a fresh instance for this scope and continuation and runs its body at once, passing
      // the unit value as the resume result.
      return ((ActivityCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A resume result holding a failure is rethrown here before any other work.
      Preconditions.throwOnFailure(result);
      this.activity.getClass();
      return UnitValue.INSTANCE;
   }
}
