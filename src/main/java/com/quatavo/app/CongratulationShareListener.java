/*
 * Share button on the congratulation screen, reusing MainShareListener's chooser behaviour
 * unchanged.
 */
package com.quatavo.app;

class CongratulationShareListener extends MainShareListener {

	CongratulationShareListener(CongratulationActivity activity) {
		super(activity);
	}

}
