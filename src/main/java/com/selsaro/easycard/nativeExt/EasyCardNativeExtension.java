/*
 * Serves as the native extension entry point and hands the runtime an EasyCardNativeContext named
 * by the extension name. Its initialize and dispose hooks do nothing, so all work happens in the
 * context and its functions.
 */
package com.selsaro.easycard.nativeExt;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class EasyCardNativeExtension implements FREExtension {

	private String tag;
	private EasyCardNativeContext context;
	private static final String EXT_NAME = "EasyCardNativeExtension";

	public EasyCardNativeExtension() {
		tag = EXT_NAME + "ExtensionClass";
	}

	/* (non-Javadoc)
	 * @see com.adobe.fre.FREExtension#createContext(java.lang.String)
	 */
	@Override
	public FREContext createContext(String extId) {
		// Created lazily on first request, then the same instance is returned for every later
		// call, whatever extId is passed.
		if (context == null) {
			context = new EasyCardNativeContext(EXT_NAME);
		}
		return context;
	}

	/* (non-Javadoc)
	 * @see com.adobe.fre.FREExtension#dispose()
	 */
	@Override
	public void dispose() {
	}

	/* (non-Javadoc)
	 * @see com.adobe.fre.FREExtension#initialize()
	 */
	@Override
	public void initialize() {
	}

}
