// Stand-in for an unknown outside library that the app calls once at launch, known here by its
// shrunk name d. It does nothing but let the call run.
package com.a.a;

import android.content.Context;
import android.util.Log;

public class d {

	public static void a(Context context) {
		Log.d("d", "launch hook for " + context.getPackageName());
	}
}
