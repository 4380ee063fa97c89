/*
 * Robolectric tests for scheduled background checks: choosing a schedule, re-arming it after boot,
 * running the alarm-driven scan and its notification, and tracker caching. The fields hold the
 * application's alarm shadow and notification manager, so each test reads what the code under test
 * queued there. The check helper drives the whole chain: SpyCheckScheduler arms an alarm, the
 * alarm's broadcast reaches AlarmReceiver, that starts AlarmService, and the service's intent
 * handler is then called directly. Packages added through ScreensTest.install decide whether that
 * scan reports findings.
 */
package com.quatavo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScheduledCheckTest {

	/**
	 * The cast gives access to getTracker, which the caching test needs.
	 */
	final CApplication app = (CApplication) RuntimeEnvironment.getApplication();
	/**
	 * getNextScheduledAlarm removes the alarm it returns, so a second call shows whether any more
	 * were set.
	 */
	final ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
	final NotificationManager notifications = app.getSystemService(NotificationManager.class);

	@Test
	public void protectSchedulesWeeklyChecksAndClosesBothScreens() {
		CongratulationActivity congratulation = Robolectric.buildActivity(CongratulationActivity.class).setup().get();
		// The congratulation screen opens the schedule for a result, so the schedule is rebuilt
		// from the captured request intent.
		congratulation.findViewById(R.id.set_schedule).performClick();
		ShadowActivity.IntentForResult request = shadowOf(congratulation).getNextStartedActivityForResult();
		ScheduleActivity schedule = Robolectric.buildActivity(ScheduleActivity.class, request.intent).setup().get();
		// Picking the week row before protecting means both the saved and the armed interval must
		// be seven days.
		schedule.findViewById(R.id.fill_week).performClick();
		schedule.findViewById(R.id.button_protect).performClick();

		long week = AlarmManager.INTERVAL_DAY * 7;
		// The interval must be persisted so boot can re-arm it; the default 0 would fail this
		// check if nothing was saved.
		assertEquals(week, app.getSharedPreferences("check_interval", Context.MODE_PRIVATE).getLong("interval", 0));
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
		assertEquals(week, alarm.interval);
		// The alarm has to fire a broadcast aimed at AlarmReceiver, not start a service itself.
		assertTrue(shadowOf(alarm.operation).isBroadcast());
		assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
		// A second alarm here would mean protect armed more than one schedule.
		assertNull(alarms.getNextScheduledAlarm());
		assertEquals("Your device is protected", ShadowToast.getTextOfLatestToast());
		assertEquals(Activity.RESULT_OK, shadowOf(schedule).getResultCode());
		assertTrue(schedule.isFinishing());

		// Passing RESULT_OK back must close the congratulation screen too, so the user leaves past
		// both screens.
		shadowOf(congratulation).receiveResult(request.intent, Activity.RESULT_OK, null);
		assertTrue(congratulation.isFinishing());
	}

	@Test
	public void bootRearmsTheSavedSchedule() {
		// With no saved interval, boot must arm nothing.
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// Broadcasts are delivered on the paused main looper, so it must be drained before any
		// alarm is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(alarms.getNextScheduledAlarm());

		// After saving one day, the same broadcast must re-arm with that interval; commit finishes
		// the write before the broadcast is sent.
		app.getSharedPreferences("check_interval", Context.MODE_PRIVATE).edit().putLong("interval", AlarmManager.INTERVAL_DAY).commit();
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(AlarmManager.INTERVAL_DAY, alarms.getNextScheduledAlarm().interval);
	}

	/** Fires the scheduled alarm and runs the service it starts. */
	private void check() throws Exception {
		SpyCheckScheduler.setRepeatChecking(app, AlarmManager.INTERVAL_DAY);
		// Sending the pending intent queues the broadcast; idling runs AlarmReceiver, which
		// records the service it starts.
		alarms.getNextScheduledAlarm().operation.send();
		shadowOf(Looper.getMainLooper()).idle();
		Intent service = shadowOf(app).getNextStartedService();
		assertEquals(AlarmService.class.getName(), service.getComponent().getClassName());
		// onHandleIntent is called directly on the created service so the scan runs on the test
		// thread before the assertions.
		Robolectric.buildService(AlarmService.class, service).create().get().onHandleIntent(service);
	}

	@Test
	public void alarmNotifiesOfFoundSpyware() throws Exception {
		// Two known packages are installed, so one notification with id 1 must list both display
		// names.
		ScreensTest.install("com.device.system");
		ScreensTest.install("com.android.system.coreservice");
		check();
		Notification notification = shadowOf(notifications).getNotification(1);
		assertEquals("Stealthgenie, TopSpy found!", shadowOf(notification).getContentText().toString());
		// The content intent carries a back stack; its last intent is the one opened, naming
		// RemoveSpyActivity with the found indices joined by a comma, here 0 and 1.
		Intent[] stack = shadowOf(notification.contentIntent).getSavedIntents();
		Intent open = stack[stack.length - 1];
		assertEquals(RemoveSpyActivity.class.getName(), open.getComponent().getClassName());
		assertEquals("0,1", open.getStringExtra("packages"));
	}

	@Test
	public void cleanCheckStaysSilent() throws Exception {
		// With no extra packages installed the scan finds nothing, so no notification may be
		// posted.
		check();
		assertEquals(0, shadowOf(notifications).size());
	}

	@Test
	public void eachTrackerTypeIsCachedOnce() {
		// Repeated lookups of one type return the same instance, while different types give
		// distinct trackers.
		assertSame(app.getTracker(TrackerType.APP_TRACKER), app.getTracker(TrackerType.APP_TRACKER));
		assertNotSame(app.getTracker(TrackerType.GLOBAL_TRACKER), app.getTracker(TrackerType.ECOMMERCE_TRACKER));
		assertNotSame(app.getTracker(TrackerType.APP_TRACKER), app.getTracker(TrackerType.GLOBAL_TRACKER));
	}
}
