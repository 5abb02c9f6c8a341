package org.objectweb.cow.util;

/**
 * Instantiates a class named in a model (a deadline strategy, for instance) through its public
 * no-argument constructor.
 */
public class CreateObject {

	/**
	 * @throws IllegalArgumentException when the class cannot be found or instantiated
	 */
	public Object create(String className) {
		try {
			// Needs a public no-argument constructor. An exception thrown by the constructor
			// itself also ends as IllegalArgumentException, wrapped in an
			// InvocationTargetException.
			return Class.forName(className).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException ex) {
			throw new IllegalArgumentException("Cannot create " + className, ex);
		}
	}
}
