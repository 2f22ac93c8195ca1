/*
 * Bitmap, drawable and unit-conversion helpers whose bodies all hand their arguments to
 * JniLib1516364746. Each method boxes its primitives and puts its own integer constant last in the
 * argument array. It then calls cI for int results, cL for object results cast to the declared
 * return type, or cV when nothing is returned. The class keeps no state, so the methods are
 * independent and may be called in any order.
 */
package cn.mibetia.supersdk.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bangcle.andJni.JniLib1516364746;

public class BitmapTransform {
   private static final int thumbWidth = 80;
   private static final int thumbHeight = 80;

   public static int dipToPx(Context context, float value) {
      // The float is boxed to Float before it goes into the array, and the int result comes
      // straight from cI with no cast; pxToDip below follows the same pattern.
      return JniLib1516364746.cI(new Object[]{context, Float.valueOf(value), Integer.valueOf(746)});
   }

   public static Bitmap toGrayscale(Bitmap bitmap) {
      // cL returns Object, so a result of any other type fails at this cast with
      // ClassCastException.
      return (Bitmap)JniLib1516364746.cL(new Object[]{bitmap, Integer.valueOf(747)});
   }

   public static Bitmap rotate(Bitmap bitmap, int degree) {
      // The argument array is positional: the bitmap, then the boxed degree, then the method's
      // constant.
      return (Bitmap)JniLib1516364746.cL(new Object[]{bitmap, Integer.valueOf(degree), Integer.valueOf(748)});
   }

   public static Bitmap scaleTo(Bitmap bitmap, int width, int height) {
      return (Bitmap)JniLib1516364746.cL(new Object[]{bitmap, Integer.valueOf(width), Integer.valueOf(height), Integer.valueOf(749)});
   }

   public static Bitmap drawableToBitmap(Drawable drawable) {
      return (Bitmap)JniLib1516364746.cL(new Object[]{drawable, Integer.valueOf(750)});
   }

   public static BitmapDrawable tintDrawable(BitmapDrawable drawable, int color) {
      return (BitmapDrawable)JniLib1516364746.cL(new Object[]{drawable, Integer.valueOf(color), Integer.valueOf(751)});
   }

   public static void startCrop(Uri uri, int requestCode, Activity activity) {
      // Returns nothing, so any outcome of the crop has to reach the caller through the Activity
      // and requestCode passed in, not through a return value.
      JniLib1516364746.cV(new Object[]{uri, Integer.valueOf(requestCode), activity, Integer.valueOf(752)});
   }

   public static byte[] compressToBytes(Bitmap bitmap, Bitmap.CompressFormat format) {
      // The CompressFormat enum value is placed in the array as is, and the Object result is cast
      // to byte[].
      return (byte[])JniLib1516364746.cL(new Object[]{bitmap, format, Integer.valueOf(753)});
   }

   public static Bitmap loadBitmap(String path) {
      return (Bitmap)JniLib1516364746.cL(new Object[]{path, Integer.valueOf(754)});
   }

   public static int pxToDip(Context context, float value) {
      return JniLib1516364746.cI(new Object[]{context, Float.valueOf(value), Integer.valueOf(755)});
   }

   public static Bitmap cropCenter(Bitmap bitmap, int width, int height) {
      return (Bitmap)JniLib1516364746.cL(new Object[]{bitmap, Integer.valueOf(width), Integer.valueOf(height), Integer.valueOf(756)});
   }

   public static Bitmap decodeBytes(byte[] data) {
      return (Bitmap)JniLib1516364746.cL(new Object[]{data, Integer.valueOf(757)});
   }
}
