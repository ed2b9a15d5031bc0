/*
 * Native context for the AIR extension: it keeps the identifier given at construction and exposes
 * one function, the email sender, under that function's NAME key.
 */
package com.selsaro.easycard.nativeExt;

import java.util.HashMap;
import java.util.Map;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

public class EasyCardNativeContext extends FREContext {

	private String identifier;

	public EasyCardNativeContext(String identifier) {
		this.identifier = identifier;
	}

	public String getIdentifier() {
		return identifier;
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		// A new map and a new SendEmailFunction are built on each call, so separate getFunctions
		// calls never share a function instance.
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		functions.put(SendEmailFunction.NAME, new SendEmailFunction());
		return functions;
	}

	@Override
	public void dispose() {
	}
}
