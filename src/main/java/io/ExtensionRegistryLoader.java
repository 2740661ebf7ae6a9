package io;

public abstract class ExtensionRegistryLoader
{
	public static final Class EXTENSION_REGISTRY_CLASS = getExtensionRegistryClass();

	private static Class getExtensionRegistryClass() {
		try {
			return Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
		} catch (ClassNotFoundException e) {
			// Class not on the classpath, proceed without extensions
		}
		return null;
	}
}
