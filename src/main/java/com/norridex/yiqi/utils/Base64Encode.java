/*
 * Converts bitmaps to JPEG Base64 text and back using android.util.Base64 with the DEFAULT flag,
 * which inserts line breaks. Both encoders compress at the given quality (0 to 100). Only the
 * instance encoder tolerates a null bitmap.
 */
package com.norridex.yiqi.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class Base64Encode {
	/**
	 * Returns null for a null bitmap. Closing a ByteArrayOutputStream has no effect, so
	 * toByteArray still works after the first close.
	 */
	public String bitmapToBase64(Bitmap bitmap, int quality) {

		String result = null;
		ByteArrayOutputStream baos = null;
		try {
			if (bitmap != null) {
				baos = new ByteArrayOutputStream();
				bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);

				Log.e("bitmap.length()", "" + baos.toByteArray().length);

				baos.flush();
				baos.close();

				byte[] bitmapBytes = baos.toByteArray();
				result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (baos != null) {
					baos.flush();
					baos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return result;

	}

	/**
	 * bitmap转为base64
	 *
	 * @param bitmap
	 * @param quality JPEG压缩质量
	 * @return
	 */
	public static String bitmap2Base64(Bitmap bitmap, int quality) {
		ByteArrayOutputStream baos = null;

		baos = new ByteArrayOutputStream();
		// There is no null check here, so a null bitmap throws NullPointerException.
		bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);

		byte[] bitmapBytes = baos.toByteArray();

		Log.e("bitmap.length()", "" + bitmapBytes.length);

		String encoded = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);

		Log.e("encoded", "" + encoded);

		return encoded;
	}

	/**
	 * base64 转成bitmap
	 */
	public Bitmap base64ToBitmap(String base64) {
		byte[] bitmapBytes;
		bitmapBytes = Base64.decode(base64, Base64.DEFAULT);
		// decode throws IllegalArgumentException on invalid Base64, and decodeByteArray returns
		// null when the bytes are not a decodable image.
		return BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length);
	}
}
