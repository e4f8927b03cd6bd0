package org.seasar.framework.container;

import java.util.List;

/**
 * STAND-IN for Seasar2's container, which Maven Central does not serve: only what Main calls.
 * Holds the components that S2ContainerFactory built from a dicon.
 */
public class S2Container {

	private final List<Object> components;

	public S2Container(List<Object> components) {
		this.components = components;
	}

	/** The first component of the given type, or null. */
	public Object getComponent(Class<?> componentClass) {
		return components.stream().filter(componentClass::isInstance).findFirst().orElse(null);
	}

	public void destroy() {
		components.clear();
	}
}
