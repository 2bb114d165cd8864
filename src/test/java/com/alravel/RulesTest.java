/*
 * Checks SecondScene.score from the chances left and the elapsed time, and that TimerS, run from
 * 199, stops at 201.
 */
package com.alravel;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RulesTest {

	@Test
	public void scoreLosesFivePointsPerFullTwoSecondsAndGainsAHundredPerChanceLeft() {
		SecondScene level = new SecondScene();
		level.count1 = 3;
		level.scoreTime = 9;
		// Three chances at 9 s: 200 - 5 * 4 + 300 = 480; 8 s also holds four full two-second
		// spans.
		assertEquals(480, level.score());
		level.scoreTime = 8;
		assertEquals(480, level.score());
		// Past 80 s the time part is below zero.
		level.scoreTime = 100;
		assertEquals(250, level.score());
		level.count1 = 0;
		level.scoreTime = 0;
		assertEquals(200, level.score());
	}

	@Test
	public void levelClockStopsAt201() {
		TimerS.time = 199;
		TimerS clock = new TimerS();
		for (int i = 0; i < 5; i++) {
			clock.run();
		}
		assertEquals(201, TimerS.time);
	}
}
