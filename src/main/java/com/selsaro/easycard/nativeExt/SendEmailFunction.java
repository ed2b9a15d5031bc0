/*
 * Sends a purchase email through an Android ACTION_SEND activity using four caller-supplied
 * strings: recipient, base64 PNG image, message text and BCC address. The message and the image,
 * as an inline data URI, go into an HTML body. The decoded image is also written to the activity's
 * files directory and attached. The context must be an EasyCardNativeContext, because call casts
 * it to read its identifier and activity.
 */
package com.selsaro.easycard.nativeExt;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.util.Base64;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class SendEmailFunction implements FREFunction {
	
	public static final String NAME = "SendEmail";
	private String tag;

	/**
	 * Returns the recipient wrapped as an FREObject. It stays null if reading the arguments
	 * throws, since newObject runs only after all four are read.
	 */
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		EasyCardNativeContext myCtx = (EasyCardNativeContext) context;
		tag = myCtx.getIdentifier() + "." + NAME;

		FREObject returnObj = null;
		try {
			String emailTo = args[0].getAsString();
			String emailImg = args[1].getAsString();
			String message = args[2].getAsString();
			String bccTo = args[3].getAsString();
			
			// Turns line breaks into HTML breaks, so "Hi\nThanks" becomes "Hi<br>Thanks" and keeps
			// its lines after Html.fromHtml.
			message = message.replaceAll("\n", "<br>");

			String emailMessage = "<html><head></head><body>";
			emailMessage += message;
			emailMessage += "<br><img src=\"data:image/png;base64,"+emailImg+"\" alt=\"signiture\"/>";
			emailMessage += "</body></html>";

			returnObj = FREObject.newObject(emailTo);
			final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
			emailIntent.setType("text/html");
			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { emailTo });
			emailIntent.putExtra(android.content.Intent.EXTRA_BCC, new String[] { bccTo });
			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "הרכישה שלך");
			Spanned text = Html.fromHtml(emailMessage);
			emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, text);
			
			FileOutputStream fos = null;
			// Decodes the same string that was embedded in the data URI, so the inline image and
			// the attachment share one input.
			byte[] decodedImage = Base64.decode(emailImg, Base64.DEFAULT);
			String filename = "signiture.png";
			try {
				// Each call overwrites any earlier file of the same name in the activity's private
				// files directory.
				fos = myCtx.getActivity().openFileOutput(filename, Context.MODE_WORLD_READABLE);
				fos.write(decodedImage);
				fos.close();
				 
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			// Attach the signature image written to the app's files directory
			if (fos != null) {
				// fos is non-null once the file has opened, even if the write then failed, so the
				// attachment is added in that case too.
				Uri path = Uri.fromFile(new File("/mnt/sdcard/../.." + myCtx.getActivity().getFilesDir() + "/" + filename));
				emailIntent.putExtra(Intent.EXTRA_STREAM, path);
			}
			
			// A caught exception earlier in the block skips this launch, but the method still
			// returns whatever returnObj holds.
			myCtx.getActivity().startActivity(emailIntent);

		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (FRETypeMismatchException e) {
			e.printStackTrace();
		} catch (FREInvalidObjectException e) {
			e.printStackTrace();
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
		return returnObj;
	}

	private void sendEmail(String emailTo) {
	}

}
