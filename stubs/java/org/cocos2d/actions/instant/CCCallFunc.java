// Stand-in for cocos2d-android: calls a public no-argument method of the target object by name.
package org.cocos2d.actions.instant;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CCCallFunc extends CCInstantAction {
	private final Object targetCallback;
	private final Method method;

	protected CCCallFunc(Object t, String selector) {
		targetCallback = t;
		try {
			method = t.getClass().getMethod(selector);
		} catch (NoSuchMethodException e) {
			// Throws at creation, where cocos2d-android prints the missing-method exception.
			throw new IllegalArgumentException("no public method " + selector + "() in " + t.getClass().getName(), e);
		}
	}

	public static CCCallFunc action(Object target, String selector) { return new CCCallFunc(target, selector); }

	@Override
	public void update(float t) {
		try {
			method.invoke(targetCallback);
		} catch (InvocationTargetException e) {
			e.getCause().printStackTrace();
			// Rethrows the method's failure; cocos2d-android prints it and goes on.
			throw new RuntimeException("in " + method.getName() + "()", e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
