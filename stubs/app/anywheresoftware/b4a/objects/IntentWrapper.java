// Stand-in for the B4A core runtime's IntentWrapper, written for this app's calls.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;
import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
	public static final String ACTION_VIEW = Intent.ACTION_VIEW;

	public void Initialize(String action, String uri) {
		setObject(uri == null || uri.length() == 0 ? new Intent(action) : new Intent(action, Uri.parse(uri)));
	}

	public void AddCategory(String category) {
		getObject().addCategory(category);
	}

	public void PutExtra(String name, Object value) {
		if (value instanceof Boolean)
			getObject().putExtra(name, (boolean) (Boolean) value);
		else
			getObject().putExtra(name, (String) value);
	}

	public void SetType(String type) {
		getObject().setDataAndType(getObject().getData(), type);
	}
}
