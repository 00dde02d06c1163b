// Stand-in for the B4A core runtime's List, written for this app's calls.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.util.ArrayList;

public class List extends AbsObjectWrapper<java.util.List<Object>> implements BA.IterableList {
	public void Initialize() {
		setObject(new ArrayList<>());
	}

	public void Add(Object item) {
		getObject().add(item);
	}

	public void AddAll(List list) {
		getObject().addAll(list.getObject());
	}

	public int getSize() {
		return getObject().size();
	}

	public Object Get(int index) {
		return getObject().get(index);
	}

	public void Set(int index, Object value) {
		getObject().set(index, value);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void SortType(final String field, final boolean ascending) {
		getObject().sort((a, b) -> {
			try {
				int c = ((Comparable) a.getClass().getField(field).get(a)).compareTo(b.getClass().getField(field).get(b));
				return ascending ? c : -c;
			} catch (ReflectiveOperationException e) {
				throw BA.rethrow(e);
			}
		});
	}
}
