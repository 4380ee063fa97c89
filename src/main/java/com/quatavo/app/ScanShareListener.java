/*
 * Share button on the scan screen, reusing MainShareListener's chooser behaviour unchanged.
 */
package com.quatavo.app;

class ScanShareListener extends MainShareListener {

	ScanShareListener(ScanActivity activity) {
		super(activity);
	}

}
