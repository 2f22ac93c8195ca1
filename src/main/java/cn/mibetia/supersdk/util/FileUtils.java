/*
 * Static file helpers for listing, reading, writing, copying, moving, renaming, deleting and size
 * formatting. All but readText forward their arguments to JniLib1516364746 and return the boolean,
 * long, String, List or StringBuilder it yields. readText is plain Java: it reads line by line
 * through a BufferedReader and logs failures to SdkLog instead of throwing. The constructor
 * throws, so the class is used only statically.
 */
package cn.mibetia.supersdk.util;

import com.bangcle.andJni.JniLib1516364746;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public class FileUtils {
   /**
    * Throws on construction, so even a reflective call cannot produce an instance.
    */
   private FileUtils() {
      throw new UnsupportedOperationException("u can\'t fuck me...");
   }

   public static List<String> listFiles(String path, String charset) {
      // The List comes back untyped from cL, so the List<String> element type is not checked at
      // this cast.
      return (List)JniLib1516364746.cL(new Object[]{path, charset, Integer.valueOf(719)});
   }

   /**
    * The file's lines joined by "\n"; empty when it cannot be read.
    */
   public static StringBuilder readText(File file, String charset) {
      StringBuilder text = new StringBuilder();
      // Declared outside the try so the finally block can close it. It stays null when opening the
      // file or resolving the charset name fails, and then nothing is closed.
      BufferedReader reader = null;
      try {
         // An unknown charset name raises UnsupportedEncodingException, which is an IOException.
         // It therefore lands in the catch below, and the method returns an empty builder.
         reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), charset));
         String line;
         while ((line = reader.readLine()) != null) {
            // The separator is added only while the builder is non-empty, so no trailing newline
            // is kept and leading blank lines are dropped. "a\nb\n" yields "a\nb", and "\n\nx"
            // yields "x", because the two empty lines leave the length at 0.
            if (text.length() > 0) {
               text.append("\n");
            }
            text.append(line);
         }
      } catch (IOException e) {
         // A failure partway through is logged, and the lines appended before it are still
         // returned.
         SdkLog.e("FileUtils", "read " + file + ": " + e.getMessage());
      } finally {
         if (reader != null) {
            try {
               // Closing the BufferedReader also closes the InputStreamReader and FileInputStream
               // it wraps.
               reader.close();
            } catch (IOException e) {
               SdkLog.e("FileUtils", "close " + file + ": " + e.getMessage());
            }
         }
      }
      return text;
   }

   public static boolean writeStreamToFile(File file, InputStream stream) {
      return JniLib1516364746.cZ(new Object[]{file, stream, Integer.valueOf(721)});
   }

   public static boolean writeStreamToFileAppend(File file, InputStream stream, boolean append) {
      // The append flag is boxed to Boolean. writeStreamToFile above passes no flag at all.
      return JniLib1516364746.cZ(new Object[]{file, stream, Boolean.valueOf(append), Integer.valueOf(722)});
   }

   public static boolean writeStreamToPath(String path, InputStream stream) {
      return JniLib1516364746.cZ(new Object[]{path, stream, Integer.valueOf(723)});
   }

   public static boolean writeStreamToPathAppend(String path, InputStream stream, boolean append) {
      return JniLib1516364746.cZ(new Object[]{path, stream, Boolean.valueOf(append), Integer.valueOf(724)});
   }

   public static boolean writeTextToFile(String path, String content, boolean append) {
      return JniLib1516364746.cZ(new Object[]{path, content, Boolean.valueOf(append), Integer.valueOf(725)});
   }

   public static String readFileAsString(String path) {
      return (String)JniLib1516364746.cL(new Object[]{path, Integer.valueOf(726)});
   }

   public static String readAllText(String path) {
      return (String)JniLib1516364746.cL(new Object[]{path, Integer.valueOf(727)});
   }

   public static String readFirstLine(String path) {
      return (String)JniLib1516364746.cL(new Object[]{path, Integer.valueOf(728)});
   }

   public static String readFileFully(String path) {
      return (String)JniLib1516364746.cL(new Object[]{path, Integer.valueOf(729)});
   }

   public static boolean fileExists(String path) {
      return JniLib1516364746.cZ(new Object[]{path, Integer.valueOf(730)});
   }

   public static boolean isDirectoryPath(String path) {
      return JniLib1516364746.cZ(new Object[]{path, Integer.valueOf(731)});
   }

   public static boolean canReadFile(String path) {
      return JniLib1516364746.cZ(new Object[]{path, Integer.valueOf(732)});
   }

   public static boolean canWriteFile(String path) {
      return JniLib1516364746.cZ(new Object[]{path, Integer.valueOf(733)});
   }

   public static long getFileSize(String path) {
      // The size comes back as a primitive long from cJ.
      return JniLib1516364746.cJ(new Object[]{path, Integer.valueOf(734)});
   }

   public static void copyFileTo(File source, File target) {
      JniLib1516364746.cV(new Object[]{source, target, Integer.valueOf(735)});
   }

   public static String formatFileSize(long size) {
      // Takes a primitive long, so a size read with getFileSize can be passed straight in.
      return (String)JniLib1516364746.cL(new Object[]{Long.valueOf(size), Integer.valueOf(736)});
   }

   public static boolean deleteFile(String path) {
      return JniLib1516364746.cZ(new Object[]{path, Integer.valueOf(737)});
   }

   public static StringBuilder buildPathString(String path, String charset) {
      return (StringBuilder)JniLib1516364746.cL(new Object[]{path, charset, Integer.valueOf(738)});
   }

   public static boolean renameFile(String source, String target) {
      return JniLib1516364746.cZ(new Object[]{source, target, Integer.valueOf(739)});
   }

   public static void writeFileContent(String path, String content) {
      JniLib1516364746.cV(new Object[]{path, content, Integer.valueOf(740)});
   }

   public static boolean moveFile(String source, String target) {
      return JniLib1516364746.cZ(new Object[]{source, target, Integer.valueOf(741)});
   }
}
