// Stand-in for the B4A core runtime's JSONParser (on org.json), written for this app's calls.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JSONParser {
	private JSONTokener tokener;

	public void Initialize(String text) {
		tokener = new JSONTokener(text);
	}

	public Map NextObject() throws JSONException {
		Map m = new Map();
		m.setObject(toMap((JSONObject) tokener.nextValue()));
		return m;
	}

	static java.util.Map<Object, Object> toMap(JSONObject o) throws JSONException {
		java.util.Map<Object, Object> m = new LinkedHashMap<>();
		for (Iterator<String> it = o.keys(); it.hasNext();) {
			String k = it.next();
			m.put(k, convert(o.get(k)));
		}
		return m;
	}

	static java.util.List<Object> toList(JSONArray a) throws JSONException {
		java.util.List<Object> l = new ArrayList<>();
		for (int i = 0; i < a.length(); i++)
			l.add(convert(a.get(i)));
		return l;
	}

	static Object convert(Object v) throws JSONException {
		if (v instanceof JSONObject)
			return toMap((JSONObject) v);
		if (v instanceof JSONArray)
			return toList((JSONArray) v);
		return v == JSONObject.NULL ? null : v;
	}
}
