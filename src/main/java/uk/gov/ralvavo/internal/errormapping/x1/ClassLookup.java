package uk.gov.ralvavo.internal.errormapping.x1;

/**
 * Caches the class objects whose class loaders locate the schema type system.
 */
class ClassLookup {
	static Class mappingClass;
    static Class mappingErrorsClass;
    static Class mappingErrorsErrorClass;

    /**
     * Static field initialisers cannot throw checked exceptions, so a missing class becomes an
     * unchecked error.
     */
    static Class loadClass(String typename) {
        try {
            return Class.forName(typename);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
