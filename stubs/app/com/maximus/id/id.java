// Stand-in for the "id" dialogs library (InputList1); only dead code calls it.
package com.maximus.id;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class id {
	public static int InputList1(List items, String title, BA ba) {
		return -1;
	}
}
