// Stand-in for the analytics library's screen-view hit builder, known here by its shrunk name f.
package com.google.android.gms.b;

import java.util.HashMap;
import java.util.Map;

public class f {

	public Map<String, String> a() {
		Map<String, String> hit = new HashMap<String, String>();
		hit.put("type", "screenview");
		return hit;
	}
}
