/*
 * Robolectric tests for the send-email function, called through SendEmailExample.sendEmail. One
 * case checks the ACTION_SEND intent's recipients, subject, body start and attachment, and that
 * the base64 image was decoded into signiture.png. The other checks that a null address returns
 * null and starts no activity.
 */
package com.selsaro.easycard.nativeExt;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.content.Intent;

@RunWith(RobolectricTestRunner.class)
public class SendEmailFunctionTest {

	/**
	 * JUnit builds a new test instance per test method, so each test gets its own activity and its
	 * own record of started intents.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@Test
	public void sendsEmailWithSignature() throws Exception {
		EasyCardNativeExtension extension = new EasyCardNativeExtension();
		// The last assertion compares the written file with java.util.Base64's own decoding of
		// this string.
		String image = "iVBORw0KGgo=";
		// The function's result is the to address itself.
		assertEquals("to@x.com", SendEmailExample.sendEmail(activity, extension, "to@x.com", image, "one\ntwo", "bcc@x.com").getAsString());
		// createContext hands back one shared context rather than a fresh one per call.
		assertSame(extension.createContext(null), extension.createContext(null));

		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, intent.getAction());
		assertArrayEquals(new String[] { "to@x.com" }, intent.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertArrayEquals(new String[] { "bcc@x.com" }, intent.getStringArrayExtra(Intent.EXTRA_BCC));
		assertEquals("הרכישה שלך", intent.getStringExtra(Intent.EXTRA_SUBJECT));
		// Only the start is checked: the body begins with the message and a line break and may
		// continue after it.
		assertTrue(intent.getCharSequenceExtra(Intent.EXTRA_TEXT).toString().startsWith("one\ntwo\n"));
		assertTrue(intent.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/signiture.png"));
		assertArrayEquals(Base64.getDecoder().decode(image), Files.readAllBytes(new File(activity.getFilesDir(), "signiture.png").toPath()));
	}

	@Test
	public void addressThatIsNoStringSendsNothing() throws Exception {
		// The null address fails getAsString, and the function answers with null instead of
		// letting the exception escape.
		assertNull(SendEmailExample.sendEmail(activity, new EasyCardNativeExtension(), null, "", "", ""));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
