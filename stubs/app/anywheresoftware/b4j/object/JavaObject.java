// Stand-in for the B4A JavaObject library (reflection and interface proxies), written for this app's calls.
package anywheresoftware.b4j.object;

import android.app.Activity;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class JavaObject extends AbsObjectWrapper<Object> {
	public JavaObject InitializeContext(BA ba) {
		Activity a = ba.currentActivity();
		setObject(a != null ? a : ba.context);
		return this;
	}

	public void InitializeStatic(String className) throws ClassNotFoundException {
		setObject(Class.forName(className));
	}

	Class<?> cls() {
		return getObject() instanceof Class ? (Class<?>) getObject() : getObject().getClass();
	}

	Object target() {
		return getObject() instanceof Class ? null : getObject();
	}

	public Object GetField(String name) throws Exception {
		return BA.field(cls(), name).get(target());
	}

	public JavaObject GetFieldJO(String name) throws Exception {
		return wrap(GetField(name));
	}

	static JavaObject wrap(Object o) {
		JavaObject j = new JavaObject();
		j.setObject(o);
		return j;
	}

	static boolean fits(Class<?>[] types, Object[] args) {
		if (types.length != args.length)
			return false;
		for (int i = 0; i < types.length; i++) {
			Class<?> t = types[i];
			if (t.isPrimitive())
				t = java.lang.invoke.MethodType.methodType(t).wrap().returnType();
			if (args[i] == null ? types[i].isPrimitive() : !t.isInstance(args[i]))
				return false;
		}
		return true;
	}

	public Object RunMethod(String name, Object[] args) throws Exception {
		if (args == null)
			args = new Object[0];
		for (Method m : cls().getMethods())
			if (m.getName().equals(name) && fits(m.getParameterTypes(), args)) {
				m.setAccessible(true);
				try {
					return m.invoke(target(), args);
				} catch (InvocationTargetException e) {
					throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
				}
			}
		throw new NoSuchMethodException(cls().getName() + "." + name);
	}

	public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
		return wrap(RunMethod(name, args));
	}

	public Object CreateEvent(final BA ba, String interfaceName, String eventPrefix, final Object defaultReturn) throws ClassNotFoundException {
		final Class<?> intf = Class.forName(interfaceName);
		final String event = eventPrefix.toLowerCase(BA.cul) + "_event";
		return Proxy.newProxyInstance(intf.getClassLoader(), new Class<?>[] {intf}, (proxy, m, a) -> {
			if (m.getDeclaringClass() == Object.class) {
				switch (m.getName()) {
					case "equals":
						return proxy == a[0];
					case "hashCode":
						return System.identityHashCode(proxy);
					default:
						return intf.getName() + "@proxy";
				}
			}
			Object r = ba.raiseEvent2(proxy, true, event, false, m.getName(), a);
			return m.getReturnType() == void.class ? null : r != null ? r : defaultReturn;
		});
	}
}
