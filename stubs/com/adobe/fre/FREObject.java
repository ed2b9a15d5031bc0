// Stand-in for the AIR runtime's API.
package com.adobe.fre;

public class FREObject {
	private final Object value;

	private FREObject(Object value) {
		this.value = value;
	}

	public static FREObject newObject(String value) throws FREWrongThreadException {
		return new FREObject(value);
	}

	/**
	 * The stub only ever throws FRETypeMismatchException, including for a null value, while the
	 * runtime's version can also raise the invalid-object and wrong-thread exceptions it declares.
	 */
	public String getAsString() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException, IllegalStateException {
		if (!(value instanceof String)) {
			throw new FRETypeMismatchException();
		}
		return (String) value;
	}
}
