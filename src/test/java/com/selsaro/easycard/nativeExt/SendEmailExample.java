/*
 * Drives the extension as the AIR runtime would: it initializes it, creates a context, attaches an
 * Activity, wraps string arguments as FREObjects and calls the function registered under
 * SendEmailFunction.NAME. The run test reads its four arguments from the system properties to,
 * image, message and bcc. It then prints the returned value, the extras of the started intent and
 * the size of signiture.png. SendEmailFunctionTest reuses the static sendEmail helper.
 */
package com.selsaro.easycard.nativeExt;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;

/** Plays the AIR runtime, as the README shows. */
@RunWith(RobolectricTestRunner.class)
public class SendEmailExample {

	static FREObject sendEmail(Activity activity, FREExtension extension, String... values) throws Exception {
		extension.initialize();
		FREContext context = extension.createContext(null);
		// The activity is set before the call so that getActivity on this context returns the
		// Robolectric activity rather than null.
		context.setActivity(activity);
		FREObject[] args = new FREObject[values.length];
		for (int i = 0; i < values.length; i++) {
			// An unset system property gives null here, which becomes an FREObject whose
			// getAsString throws FRETypeMismatchException in the stub.
			args[i] = FREObject.newObject(values[i]);
		}
		return context.getFunctions().get(SendEmailFunction.NAME).call(context, args);
	}

	@Test
	public void run() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		FREObject result = sendEmail(activity, new EasyCardNativeExtension(), System.getProperty("to"),
				System.getProperty("image"), System.getProperty("message"), System.getProperty("bcc"));
		System.out.println("returned: " + (result == null ? null : result.getAsString()));
		Intent intent = shadowOf(activity).getNextStartedActivity();
		System.out.println("started: " + (intent == null ? "no intent" : intent));
		if (intent != null) {
			for (String key : intent.getExtras().keySet()) {
				Object value = intent.getExtras().get(key);
				// String-array extras, such as the address lists, are printed element by element
				// instead of as an array reference.
				System.out.println(key + " = " + (value instanceof String[] ? Arrays.toString((String[]) value) : value));
			}
		}
		// File.length gives 0 for a file that does not exist, so 0 bytes can also mean no
		// signature was written.
		System.out.println("signiture.png: " + new File(activity.getFilesDir(), "signiture.png").length() + " bytes");
	}
}
