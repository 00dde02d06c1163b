// Stand-in for the B4A core runtime's ConcreteViewWrapper, written for this app's calls.
package anywheresoftware.b4a.objects;

public class ConcreteViewWrapper extends ViewWrapper<android.view.View> {
}
