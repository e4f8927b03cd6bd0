/*
 * Builds components reflectively in two passes, construction first and then setter injection, and
 * hands them to the container in document order.
 */
package org.seasar.framework.container.factory;

import java.io.InputStream;
import java.io.StringReader;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.seasar.framework.container.S2Container;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * STAND-IN for Seasar2's container factory, which Maven Central does not serve: only what Main
 * calls. Reads a dicon from the class path: &lt;components&gt; of &lt;component name class&gt;, each
 * with &lt;property name&gt; holding a "string", a decimal, another component's name, or a nested
 * &lt;component&gt;.
 */
public class S2ContainerFactory {

	public static S2Container create(String path) throws Exception {
		DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
		// The DOCTYPE's DTD is never fetched.
		builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
		Element root;
		try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path)) {
			if (in == null) {
				throw new IllegalArgumentException("No dicon on the class path: " + path);
			}
			root = builder.parse(in).getDocumentElement();
		}

		// Build every component first, nested ones too, so that a property may name any of them.
		Map<Element, Object> components = new LinkedHashMap<>();
		Map<String, Object> names = new HashMap<>();
		NodeList elements = root.getElementsByTagName("component");
		for (int i = 0; i < elements.getLength(); i++) {
			Element element = (Element) elements.item(i);
			Object component = Class.forName(element.getAttribute("class")).getConstructor().newInstance();
			components.put(element, component);
			if (element.hasAttribute("name")) {
				names.put(element.getAttribute("name"), component);
			}
		}

		for (Map.Entry<Element, Object> entry : components.entrySet()) {
			for (Node node = entry.getKey().getFirstChild(); node != null; node = node.getNextSibling()) {
				if (node instanceof Element && ((Element) node).getTagName().equals("property")) {
					setProperty(entry.getValue(), (Element) node, components, names);
				}
			}
		}
		return new S2Container(new ArrayList<>(components.values()));
	}

	private static void setProperty(Object component, Element property, Map<Element, Object> components, Map<String, Object> names) throws Exception {
		String name = property.getAttribute("name");
		String setterName = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
		Method setter = null;
		for (Method method : component.getClass().getMethods()) {
			if (method.getName().equals(setterName) && method.getParameterCount() == 1) {
				setter = method;
			}
		}
		if (setter == null) {
			throw new IllegalArgumentException("No property " + name + " on " + component.getClass().getName());
		}

		NodeList nested = property.getElementsByTagName("component");
		String text = property.getTextContent().trim();
		Object value;
		if (nested.getLength() > 0) {
			value = components.get(nested.item(0));
		} else if (names.containsKey(text)) {
			value = names.get(text);
		} else {
			if (text.length() > 1 && text.startsWith("\"") && text.endsWith("\"")) {
				text = text.substring(1, text.length() - 1);
			}
			// Unquoted text that names no component is passed here as a plain string, while
			// Seasar2 evaluates a property body as an OGNL expression.
			value = setter.getParameterTypes()[0] == BigDecimal.class ? new BigDecimal(text) : text;
		}
		setter.invoke(component, value);
	}
}
