package model

import java.time.LocalDate

/**
 * One row of the `day` table: a calendar day's steps, its step goal, the walking time in
 * milliseconds, the steps still missing to the goal and whether the goal was reached (1) or not (0).
 */
data class DayRecord @JvmOverloads constructor(
    @JvmField val date: LocalDate,
    @JvmField val steps: Int,
    @JvmField val goal: Int,
    @JvmField val durationMillis: Long = 0L,
    @JvmField val notReachedGoal: Int = goal - steps,
    @JvmField val stepGoalStatus: Int = if (goal in 1..steps) 1 else 0,
)
