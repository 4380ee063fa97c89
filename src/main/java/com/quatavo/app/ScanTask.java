/*
 * Runs the interactive scan in three phases that share foundIndices and installedPackages.
 * onPreExecute reads the installed list and sizes the progress bar on the UI thread.
 * doInBackground checks each package against the lookup table and publishes its name.
 * onPostExecute opens RemoveSpyActivity with the matched indices, or CongratulationActivity when
 * nothing matched.
 */
package com.quatavo.app;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;

import java.util.List;

class ScanTask extends AsyncTask<Void, String, Void> {

	final ScanActivity scanActivity;
	private String foundIndices = "";
	/**
	 * This is filled in onPreExecute, which finishes before doInBackground reads it.
	 */
	private List<PackageInfo> installedPackages;
	
	ScanTask(ScanActivity scanActivity) {
		super();
		this.scanActivity = scanActivity;
	}
	
	@Override
	protected Void doInBackground(Void... params) {
		for (PackageInfo pInfo: installedPackages) {
			for(int i = 0; i < MainActivity.packageNames.length; i++) {
				String appPackage = MainActivity.packageNames[i];
				if (pInfo.packageName.equals(appPackage)) {
					// The comma goes only between entries, so matches 0 then 1 give "0,1".
					if (foundIndices.length() > 0) {
						foundIndices += "," + i;
					} else {
						foundIndices += i;
					}
				}
			}
			// One progress step per package, so the bar reaches the maximum set from the list
			// size.
			publishProgress(pInfo.packageName);
			try {
				// The 100 ms pause keeps each package name on screen long enough to read.
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		return null;
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		installedPackages = scanActivity.getPackageManager().getInstalledPackages(0);
		scanActivity.progressBar.setMax(installedPackages.size());
	}
	
	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		
		if (foundIndices.length() > 0) {
			// Show alert message.
			Intent intent = new Intent(scanActivity, RemoveSpyActivity.class);
			// Uses the same index format as AlarmService, so RemoveSpyActivity handles both
			// sources alike.
			intent.putExtra("packages", foundIndices);
			scanActivity.startActivity(intent);
			scanActivity.finish();
		} else {
			// Show congratulations message.
			scanActivity.startActivity(new Intent(scanActivity, CongratulationActivity.class));
			scanActivity.finish();
		}
		
		scanActivity.finish();
	}
	
	@Override
	protected void onProgressUpdate(String... values) {
		super.onProgressUpdate(values);
		scanActivity.progressBar.incrementProgressBy(1);
		scanActivity.currentPackage.setText(values[0]);
	}

}
