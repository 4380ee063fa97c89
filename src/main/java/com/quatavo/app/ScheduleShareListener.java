/*
 * Share button on the schedule screen, reusing MainShareListener's chooser behaviour unchanged.
 */
package com.quatavo.app;

class ScheduleShareListener extends MainShareListener {

	ScheduleShareListener(ScheduleActivity activity) {
		super(activity);
	}

}
