// Stand-in for the B4A core runtime's IntentWrapper, written for this app's calls.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import anywheresoftware.b4a.AbsObjectWrapper;
import java.io.Serializable;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
	public static final String ACTION_VIEW = Intent.ACTION_VIEW;

	public void Initialize(String action, String uri) {
		setObject(uri == null || uri.length() == 0 ? new Intent(action) : new Intent(action, Uri.parse(uri)));
	}

	public void AddCategory(String category) {
		getObject().addCategory(category);
	}

	public void PutExtra(String name, Object value) {
		Intent i = getObject();
		if (value instanceof String)
			i.putExtra(name, (String) value);
		else if (value instanceof Boolean)
			i.putExtra(name, (boolean) (Boolean) value);
		else if (value instanceof Integer)
			i.putExtra(name, (int) (Integer) value);
		else if (value instanceof Long)
			i.putExtra(name, (long) (Long) value);
		else if (value instanceof Parcelable)
			i.putExtra(name, (Parcelable) value);
		else
			i.putExtra(name, (Serializable) value);
	}

	public void SetType(String type) {
		getObject().setDataAndType(getObject().getData(), type);
	}
}
