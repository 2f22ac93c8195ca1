/*
 * Image file and Uri helpers for rotation, saving, Uri-to-path resolution, type checks, decoding
 * and file creation. Each forwards its arguments, plus its own trailing integer, to
 * JniLib1516364746. Object results from cL are cast to Bitmap, File, String or byte[]. Boolean
 * checks go through cZ, and the rotation angle through cI. No state is kept between calls.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bangcle.andJni.JniLib1516364746;

import java.io.File;

public class ImageUtils {
   /**
    * Takes the angle first and the bitmap second, the reverse of BitmapTransform.rotate.
    */
   public static Bitmap rotateBitmap(int degree, Bitmap bitmap) {
      return (Bitmap)JniLib1516364746.cL(new Object[]{Integer.valueOf(degree), bitmap, Integer.valueOf(699)});
   }

   /**
    * Private, and returns a Bitmap rather than the File that was written.
    */
   private static Bitmap saveBitmapTo(String path, Bitmap bitmap) {
      return (Bitmap)JniLib1516364746.cL(new Object[]{path, bitmap, Integer.valueOf(700)});
   }

   public static File writeBytesToFile(byte[] data, String path) {
      return (File)JniLib1516364746.cL(new Object[]{data, path, Integer.valueOf(701)});
   }

   public static String getPathFromUri(Context context, Uri uri) {
      return (String)JniLib1516364746.cL(new Object[]{context, uri, Integer.valueOf(702)});
   }

   public static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
      // The selection and selectionArgs follow the Context and Uri in the array, in that order.
      return (String)JniLib1516364746.cL(new Object[]{context, uri, selection, selectionArgs, Integer.valueOf(703)});
   }

   public static boolean isLocalUri(Uri uri) {
      // The Uri and path predicates here all return primitive booleans from cZ, so none of them
      // can yield null.
      return JniLib1516364746.cZ(new Object[]{uri, Integer.valueOf(704)});
   }

   public static boolean isImageFile(String path) {
      return JniLib1516364746.cZ(new Object[]{path, Integer.valueOf(705)});
   }

   public static boolean isGifFile(String path) {
      return JniLib1516364746.cZ(new Object[]{path, Integer.valueOf(706)});
   }

   public static int readImageDegree(String path) {
      // The angle comes back as a primitive int from cI.
      return JniLib1516364746.cI(new Object[]{path, Integer.valueOf(707)});
   }

   public static void deleteImage(String path) {
      JniLib1516364746.cV(new Object[]{path, Integer.valueOf(708)});
   }

   public static String getImageMimeType(String path) {
      return (String)JniLib1516364746.cL(new Object[]{path, Integer.valueOf(709)});
   }

   public static void recycleImage(String path) {
      JniLib1516364746.cV(new Object[]{path, Integer.valueOf(710)});
   }

   public static boolean isDownloadsUri(Uri uri) {
      return JniLib1516364746.cZ(new Object[]{uri, Integer.valueOf(711)});
   }

   public static boolean isContentUri(Uri uri) {
      return JniLib1516364746.cZ(new Object[]{uri, Integer.valueOf(712)});
   }

   public static Bitmap decodeFile(String path) {
      return (Bitmap)JniLib1516364746.cL(new Object[]{path, Integer.valueOf(713)});
   }

   public static byte[] readAssetBytes(Context context, String name) {
      return (byte[])JniLib1516364746.cL(new Object[]{context, name, Integer.valueOf(714)});
   }

   public static File buildFile(String dir, String name) {
      // buildFile, createDirFile and getCacheFile all take a folder and a name, and return a File
      // cast from cL.
      return (File)JniLib1516364746.cL(new Object[]{dir, name, Integer.valueOf(715)});
   }

   public static File copyImage(String source, String target) throws Exception {
      // The only method in this class that declares throws Exception, so copy failures reach the
      // caller as checked exceptions.
      return (File)JniLib1516364746.cL(new Object[]{source, target, Integer.valueOf(716)});
   }

   public static File createDirFile(String dir, String name) {
      return (File)JniLib1516364746.cL(new Object[]{dir, name, Integer.valueOf(717)});
   }

   public static File getCacheFile(String dir, String name) {
      return (File)JniLib1516364746.cL(new Object[]{dir, name, Integer.valueOf(718)});
   }
}
