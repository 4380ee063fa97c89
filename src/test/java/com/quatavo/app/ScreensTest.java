/*
 * Robolectric tests walking the app's screens: launch, scan, the two result screens, removal,
 * schedule choice and sharing. install registers a package with the shadow package manager so
 * later scans see it, and ScheduledCheckTest reuses it. The scan helper pauses AsyncTask work on a
 * PausedExecutorService, launches the main screen, and only then runs the queued work and drains
 * the main looper, so the scan screen exists before its background task reports progress. Each
 * test reads the activity a screen starts next rather than running a real back stack.
 */
package com.quatavo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.android.util.concurrent.PausedExecutorService;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	final Application app = RuntimeEnvironment.getApplication();

	static void install(String packageName) {
		// A PackageInfo with only its name set is enough for the scan to report it.
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
	}

	@Test
	public void launcherOpensMainScreen() throws Exception {
		// Start.launch resolves the manifest's launcher intent, so this checks that the launcher
		// entry really opens MainActivity.
		Activity main = Start.launch();
		assertTrue(main instanceof MainActivity);
		// The main screen keeps its typeface in a static field and applies that same object to the
		// title.
		assertNotNull(MainActivity.typeface);
		assertSame(MainActivity.typeface, ((TextView) main.findViewById(R.id.title)).getTypeface());
		assertEquals("Scan", ((TextView) main.findViewById(R.id.button_scan)).getText().toString());
		assertNotNull(((ImageView) main.findViewById(R.id.share)).getDrawable());
	}

	/** Scans from the main screen and returns the screen the scan opened. */
	private Intent scan() throws Exception {
		PausedExecutorService executor = new PausedExecutorService();
		// The executor must be installed before the scan starts so the scan's AsyncTask queues
		// here instead of running at once.
		ShadowPausedAsyncTask.overrideExecutor(executor);
		Activity main = Start.launch();
		main.findViewById(R.id.button_scan).performClick();
		// Tapping scan finishes the main screen and starts the scan screen, which is rebuilt here
		// from the started intent.
		assertTrue(main.isFinishing());
		ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
		// Runs the queued background scan, then idles the looper to deliver its progress and
		// completion callbacks.
		executor.runAll();
		shadowOf(Looper.getMainLooper()).idle();
		ProgressBar progress = scan.progressBar;
		// The bar's maximum is the installed package count, and it must be full once the scan
		// ends.
		assertEquals(app.getPackageManager().getInstalledPackages(0).size(), progress.getMax());
		assertEquals(progress.getMax(), progress.getProgress());
		assertTrue(scan.currentPackage.getText().length() > 0);
		assertTrue(scan.isFinishing());
		// A finished scan starts either the removal or the congratulation screen; the calling
		// tests check which.
		return shadowOf(scan).getNextStartedActivity();
	}

	@Test
	public void scanFindsSpyware() throws Exception {
		install("com.device.system");
		Intent next = scan();
		assertEquals(RemoveSpyActivity.class.getName(), next.getComponent().getClassName());
		// Findings travel as comma-separated indices into the app's known list, not package names;
		// the single installed match is index 0.
		assertEquals("0", next.getStringExtra("packages"));
	}

	@Test
	public void cleanScanCongratulates() throws Exception {
		Intent next = scan();
		assertEquals(CongratulationActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void removeUninstallsEachFoundApp() {
		// Indices 0 and 1 name two known packages, so two uninstall requests must follow the
		// click.
		Intent intent = new Intent(app, RemoveSpyActivity.class).putExtra("packages", "0,1");
		ActivityController<RemoveSpyActivity> controller = Robolectric.buildActivity(RemoveSpyActivity.class, intent).setup();
		controller.get().findViewById(R.id.remove).performClick();
		ShadowActivity shadow = shadowOf(controller.get());
		// Newest first.
		for (String name : new String[] {"com.android.system.coreservice", "com.device.system"}) {
			// Each found app gets its own ACTION_DELETE request with a package: URI, in the order
			// the loop lists them.
			Intent delete = shadow.getNextStartedActivity();
			assertEquals(Intent.ACTION_DELETE, delete.getAction());
			assertEquals("package:" + name, delete.getDataString());
		}
		// Exactly two deletes are started and nothing else.
		assertNull(shadow.getNextStartedActivity());

		// Recreating checks that the screen rebuilds its names from the same intent extra, joined
		// by a comma and a space.
		controller.recreate();
		TextView names = controller.get().findViewById(R.id.app_names);
		assertEquals("Stealthgenie, TopSpy", names.getText().toString());
	}

	@Test
	public void removeScreenWithoutFindingsCloses() {
		// An empty packages extra leaves nothing to remove, so the screen closes itself during
		// setup.
		Intent intent = new Intent(app, RemoveSpyActivity.class).putExtra("packages", "");
		assertTrue(Robolectric.buildActivity(RemoveSpyActivity.class, intent).setup().get().isFinishing());
	}

	@Test
	public void scheduleRowsSwitchTheChoice() {
		ScheduleActivity schedule = Robolectric.buildActivity(ScheduleActivity.class).setup().get();
		int[] rows = {R.id.fill_day, R.id.fill_week, R.id.fill_month};
		int[] radios = {R.id.radio_btn_day, R.id.radio_btn_week, R.id.radio_btn_month};
		int highlight = app.getColor(R.color.white_25_transparent);
		// Clicking rows in the order 2, 1, 0 proves each click clears the earlier highlight rather
		// than only adding a new one.
		for (int chosen : new int[] {2, 1, 0}) {
			schedule.findViewById(rows[chosen]).performClick();
			assertEquals(chosen, schedule.selectedOption);
			for (int i = 0; i < rows.length; i++) {
				ColorDrawable background = (ColorDrawable) schedule.findViewById(rows[i]).getBackground();
				int image = shadowOf(((ImageView) schedule.findViewById(radios[i])).getDrawable()).getCreatedFromResId();
				// Only the chosen row has the translucent white background, and only its radio
				// shows the filled drawable.
				assertEquals(i == chosen, background != null && background.getColor() == highlight);
				assertEquals(i == chosen ? R.drawable.ic_radiobutton_filled : R.drawable.ic_radiobutton, image);
			}
		}
	}

	@Test
	public void backFromScheduleKeepsCongratulation() {
		CongratulationActivity congratulation = Robolectric.buildActivity(CongratulationActivity.class).setup().get();
		congratulation.findViewById(R.id.set_schedule).performClick();
		ShadowActivity.IntentForResult request = shadowOf(congratulation).getNextStartedActivityForResult();
		assertEquals(ScheduleActivity.class.getName(), request.intent.getComponent().getClassName());
		ScheduleActivity schedule = Robolectric.buildActivity(ScheduleActivity.class, request.intent).setup().get();
		// Whatever result going back produces, handing it to the congratulation screen must leave
		// it open, unlike protect.
		schedule.onBackPressed();
		shadowOf(congratulation).receiveResult(request.intent, shadowOf(schedule).getResultCode(), null);
		assertFalse(congratulation.isFinishing());
	}

	@Test
	public void shareOpensChooser() throws Exception {
		Activity main = Start.launch();
		main.findViewById(R.id.share).performClick();
		Intent chooser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the real send intent in EXTRA_INTENT, and that intent carries the
		// share message text.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(app.getString(R.string.share_message), send.getStringExtra(Intent.EXTRA_TEXT));
	}
}
