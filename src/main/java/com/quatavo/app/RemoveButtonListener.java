/*
 * Opens the system uninstall screen for each spyware package whose index appears in the activity's
 * comma-separated packages string.
 */
package com.quatavo.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class RemoveButtonListener implements View.OnClickListener {
	
	RemoveSpyActivity activity;
	
	RemoveButtonListener(RemoveSpyActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (activity.packages != null && !activity.packages.equals("")) {
			String[] indices = activity.packages.split(",");
			for (String index : indices) {
				// Each index picks a name from MainActivity.packageNames, so "1" gives
				// "package:com.android.system.coreservice"; one ACTION_DELETE intent starts per
				// index.
				Uri uri = Uri.parse("package:" + MainActivity.packageNames[Integer.parseInt(index)]);
				Intent intent = new Intent(Intent.ACTION_DELETE, uri);
				activity.startActivity(intent);
			}
		}
	}

}
