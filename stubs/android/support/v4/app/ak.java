// Stand-in for the support library's notification builder, known here by its shrunk name ak.
// It hands each call on to the framework's Notification.Builder.
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class ak {

	private final Notification.Builder builder;

	public ak(Context context) {
		builder = new Notification.Builder(context);
	}

	/** Small icon. */
	public ak a(int icon) {
		builder.setSmallIcon(icon);
		return this;
	}

	/** Title. */
	public ak a(CharSequence title) {
		builder.setContentTitle(title);
		return this;
	}

	/** Text. */
	public ak b(CharSequence text) {
		builder.setContentText(text);
		return this;
	}

	/** What a tap opens. */
	public ak a(PendingIntent intent) {
		builder.setContentIntent(intent);
		return this;
	}

	public Notification a() {
		return builder.build();
	}
}
