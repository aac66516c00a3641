/*
 * Checks where the week and month rankings begin by turning getPeriodStart's epoch milliseconds
 * into local date-time. The week must start at midnight on a Monday within the last seven days,
 * and the month at midnight on the first of the current month. Neither may lie in the future.
 */
package com.hm.achievement.command.executable;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.ZoneId;

import org.junit.jupiter.api.Test;

class PeriodStartTest {

  @Test
  void weekStartsThisMondayAndMonthOnTheFirstAtMidnight() {
    LocalDateTime now = LocalDateTime.now();
    // Nulls and 0 suffice because computing the period start needs none of the command's
    // collaborators.
    LocalDateTime week = start(new WeekCommand(null, null, null, null, null, 0, null));
    LocalDateTime month = start(new MonthCommand(null, null, null, null, null, 0, null));
    assertEquals(DayOfWeek.MONDAY, week.getDayOfWeek());
    // Together with the Monday check, this pins the start to the current week: on a Wednesday
    // afternoon it must be the Monday two days earlier at 00:00.
    assertTrue(week.isAfter(now.minusDays(7)));
    assertEquals(1, month.getDayOfMonth());
    assertEquals(YearMonth.from(now), YearMonth.from(month));
    for (LocalDateTime start : new LocalDateTime[] { week, month }) {
      assertEquals(LocalTime.MIDNIGHT, start.toLocalTime());
      assertFalse(start.isAfter(now));
    }
  }

  private static LocalDateTime start(AbstractRankingCommand command) {
    // Uses the system default zone, so the midnight and Monday checks follow the machine's local
    // calendar.
    return LocalDateTime.ofInstant(Instant.ofEpochMilli(command.getPeriodStart()), ZoneId.systemDefault());
  }
}
