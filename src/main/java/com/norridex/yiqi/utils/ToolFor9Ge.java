package com.norridex.yiqi.utils;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;

/**
 * Head-image helpers: where the camera shot is kept, finding the file of a picked picture, and
 * sending a picture to the system crop screen.
 */
public class ToolFor9Ge {

    //拍照保存的图片
    private static Uri imageUri;

    /**
     * Uri of the camera shot (head_image.jpg on external storage).
     */
    public static Uri geturi() {
        if (imageUri == null) {
            imageUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "head_image.jpg"));
        }
        return imageUri;
    }

    /**
     * Opens the crop screen for the picture (square, 300x300), answering under requestCode.
     *
     * @return the Uri the cropped picture is written to
     */
    public static Uri cropPhoto(Uri uri, Activity activity, int requestCode) {
        Uri cropUri = Uri.fromFile(new File(activity.getExternalCacheDir(), "crop_head_image.jpg"));
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        activity.startActivityForResult(intent, requestCode);
        return cropUri;
    }

    /**
     * 4.4及以上系统：the gallery answers a document or content Uri; its file is looked up, then
     * cropped.
     */
    public static Uri handleImageOnKitKat(Intent data, Activity activity, int requestCode) {
        String imagePath = null;
        Uri uri = data.getData();
        if (DocumentsContract.isDocumentUri(activity, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String id = docId.split(":")[1];
                imagePath = getImagePath(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.Images.Media._ID + "=?", new String[]{id});
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                            Long.valueOf(docId));
                    imagePath = getImagePath(activity, contentUri, null, null);
                } catch (NumberFormatException e) {
                    // document id is not a plain number: the Uri itself is cropped
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            imagePath = getImagePath(activity, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            imagePath = uri.getPath();
        }
        return cropPhoto(imagePath != null ? Uri.fromFile(new File(imagePath)) : uri, activity, requestCode);
    }

    /**
     * 4.4以下系统：the gallery answers a content Uri.
     */
    public static Uri handleImageBeforeKitKat(Intent data, Activity activity, int requestCode) {
        Uri uri = data.getData();
        String imagePath = getImagePath(activity, uri, null, null);
        return cropPhoto(imagePath != null ? Uri.fromFile(new File(imagePath)) : uri, activity, requestCode);
    }

    private static String getImagePath(Activity activity, Uri uri, String selection, String[] selectionArgs) {
        String path = null;
        Cursor cursor = activity.getContentResolver().query(uri, null, selection, selectionArgs, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (column >= 0) {
                    path = cursor.getString(column);
                }
            }
            cursor.close();
        }
        return path;
    }
}
