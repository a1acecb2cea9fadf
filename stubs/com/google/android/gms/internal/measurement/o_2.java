package com.google.android.gms.internal.measurement;

import java.util.List;

import rules.EvaluationScope;

/**
 * Stand-in for the measurement SDK's rule: evaluated in a scope on its arguments.
 */
public interface o_2 {
    n_2 a(EvaluationScope scope, List<Object> arguments);
}
