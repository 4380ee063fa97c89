package com.quatavo.app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Opens the system share chooser with a message about the app.
 * The share listeners of the other screens do the same.
 */
class MainShareListener implements View.OnClickListener {

	Activity activity;
	
	MainShareListener(Activity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_message));
		activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
	}

}
