/*
 * Static drawable and bitmap helpers for decoding from streams, paths and assets, building
 * press-state drawables, and byte-level writes into arrays and streams. Each method forwards its
 * arguments, with a per-method integer appended, to JniLib1516364746. The private constructor
 * stops the class from being instantiated. None of the Java methods shown call one another, so
 * each public method stands on its own.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import com.bangcle.andJni.JniLib1516364746;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DrawableUtils {
   private static final int DEFAULT_SAMPLE_SIZE = 1;

   /**
    * Private, so the class is used only through its static methods.
    */
   private DrawableUtils() {
   }

   private static int readIntAt(byte[] data, int offset) {
      return JniLib1516364746.cI(new Object[]{data, Integer.valueOf(offset), Integer.valueOf(775)});
   }

   /**
    * Declares throws Exception, so callers must catch or rethrow any failure reported while
    * decoding the stream.
    */
   public static Bitmap decodeStream(InputStream stream) throws Exception {
      return (Bitmap)JniLib1516364746.cL(new Object[]{stream, Integer.valueOf(776)});
   }

   public static StateListDrawable createStateDrawable(Context context, Drawable normal, Drawable pressed) {
      // The array holds the context, then the normal drawable, then the pressed one. Keep that
      // order if the signature changes, because the arguments are matched by position.
      return (StateListDrawable)JniLib1516364746.cL(new Object[]{context, normal, pressed, Integer.valueOf(777)});
   }

   private static void fillBitmap(Bitmap bitmap, byte[] data) {
      JniLib1516364746.cV(new Object[]{bitmap, data, Integer.valueOf(778)});
   }

   private static void writeInt(OutputStream stream, int value) throws IOException {
      // Declares IOException, so a failed write to the stream reaches the caller as a checked
      // exception.
      JniLib1516364746.cV(new Object[]{stream, Integer.valueOf(value), Integer.valueOf(779)});
   }

   private static void writeBytes(byte[] data, int offset, int value) {
      // The array, the offset and the value are passed in that positional order, ahead of the
      // constant.
      JniLib1516364746.cV(new Object[]{data, Integer.valueOf(offset), Integer.valueOf(value), Integer.valueOf(780)});
   }

   public static void applyPadding(byte[] data, Rect padding) {
      JniLib1516364746.cV(new Object[]{data, padding, Integer.valueOf(781)});
   }

   public static Bitmap loadBitmapPath(String path) throws Exception {
      return (Bitmap)JniLib1516364746.cL(new Object[]{path, Integer.valueOf(782)});
   }

   public static byte[] bitmapToBytes(Bitmap bitmap) throws IOException {
      // Declares IOException, unlike recycleBitmap and loadDrawable, which declare nothing.
      return (byte[])JniLib1516364746.cL(new Object[]{bitmap, Integer.valueOf(783)});
   }

   public static void recycleBitmap(Bitmap bitmap) {
      JniLib1516364746.cV(new Object[]{bitmap, Integer.valueOf(784)});
   }

   public static Drawable loadDrawable(Context context, String name) {
      return (Drawable)JniLib1516364746.cL(new Object[]{context, name, Integer.valueOf(785)});
   }

   public static Bitmap loadBitmapFromAssets(Context context, String name) throws Exception {
      // Like decodeStream and loadBitmapPath, this declares throws Exception, so asset loading
      // failures must be handled by the caller.
      return (Bitmap)JniLib1516364746.cL(new Object[]{context, name, Integer.valueOf(786)});
   }
}
