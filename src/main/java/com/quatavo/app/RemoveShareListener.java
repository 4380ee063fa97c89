/*
 * Share button on the remove screen, reusing MainShareListener's chooser behaviour unchanged.
 */
package com.quatavo.app;

class RemoveShareListener extends MainShareListener {

	RemoveShareListener(RemoveSpyActivity activity) {
		super(activity);
	}

}
