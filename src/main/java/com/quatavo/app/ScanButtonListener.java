/*
 * Opens ScanActivity from the main screen and finishes MainActivity, so Back from the scan does
 * not return there.
 */
package com.quatavo.app;

import android.content.Intent;
import android.view.View;

class ScanButtonListener implements View.OnClickListener {

	MainActivity activity;
	
	ScanButtonListener(MainActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity, ScanActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}

}
