// Stand-in for the B4A core runtime's Map, written for this app's calls.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class Map extends AbsObjectWrapper<java.util.Map<Object, Object>> {
	public void Initialize() {
		setObject(new LinkedHashMap<>());
	}

	public Object Put(Object key, Object value) {
		return getObject().put(key, value);
	}

	public Object Get(Object key) {
		return getObject().get(key);
	}

	public boolean ContainsKey(Object key) {
		return getObject().containsKey(key);
	}

	public Object Remove(Object key) {
		return getObject().remove(key);
	}

	public int getSize() {
		return getObject().size();
	}

	public BA.IterableList Values() {
		List l = new List();
		l.setObject(new ArrayList<>(getObject().values()));
		return l;
	}
}
