/*
 * Counts scheduled ticks in static time, stopping at range plus one (201).
 */
package com.alravel;

import java.util.TimerTask;

public class TimerS extends TimerTask {

	static int time = 0,range=200;

	

	@Override
	public void run() {
 
		if(time <= range)
		{
			time += 1;
		}
 
	}
	
	}
