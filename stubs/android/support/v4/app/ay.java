// Stand-in for the support library's task stack builder, known here by its shrunk name ay.
// It hands each call on to the framework's TaskStackBuilder.
package android.support.v4.app;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;

public class ay {

	private final TaskStackBuilder stack;

	private ay(Context context) {
		stack = TaskStackBuilder.create(context);
	}

	public static ay a(Context context) {
		return new ay(context);
	}

	/** Adds the parent activities that the manifest names for this activity. */
	public ay a(Class<?> activity) {
		stack.addParentStack(activity);
		return this;
	}

	public ay a(Intent intent) {
		stack.addNextIntent(intent);
		return this;
	}

	public PendingIntent a(int requestCode, int flags) {
		return stack.getPendingIntent(requestCode, flags);
	}
}
