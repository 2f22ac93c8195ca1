/*
 * Keeps the SDK's account and record files under external storage, with every read, write and copy
 * going through JniLib1516364746. A static block fixes the paths when the class is first used: a
 * base folder ending in "/changwan", a hidden path ending in "/.ewsys", and ewan.sys inside the
 * base folder. AccountFileRestorer reads sysFilePath and hiddenDirPath, which are package-visible,
 * and copies between them through accessCopyFile. Instance methods put this first in the argument
 * array; static methods do not.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;
import android.os.Environment;

import com.bangcle.andJni.JniLib1516364746;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileService {
   /**
    * Set once by the constructor; the record methods still take their own Context argument.
    */
   private Context context;
   private static final String hiddenDirName;
   private static final String baseDir;
   /**
    * Package-visible so that AccountFileRestorer can use it. The restorer opens it as a single
    * file and requires isFile(), not as a folder.
    */
   static final String hiddenDirPath;
   private static final String TAG;
   private static final byte[] lock;
   private static String storageRoot;
   private static String sysFileName;
   /**
    * Not final, unlike hiddenDirPath. AccountFileRestorer reads it each time it runs, so it sees
    * whatever value the field holds at that moment.
    */
   static String sysFilePath;

   // Gives AccountFileRestorer access to the private copy routine.
   static void accessCopyFile(File source, File target) {
      copyFile(source, target);
   }

   public FileService(Context context) {
      this.context = context;
   }

   private static String resolveBaseDir(Context context) {
      return (String)JniLib1516364746.cL(new Object[]{context, Integer.valueOf(690)});
   }

   public static List<String> sanitizeFileList(Context context, List<String> files) {
      return (List)JniLib1516364746.cL(new Object[]{context, files, Integer.valueOf(691)});
   }

   public static List<String> sanitizeFileListBy(Context context, List<String> files, String filter) {
      return (List)JniLib1516364746.cL(new Object[]{context, files, filter, Integer.valueOf(692)});
   }

   /**
    * static synchronized locks FileService.class, so copies started from several restorer threads
    * run one at a time.
    */
   private static synchronized void copyFile(File source, File target) {
      JniLib1516364746.cV(new Object[]{source, target, Integer.valueOf(693)});
   }

   public static String getSysFilePath() {
      // Takes no arguments, so the array holds only the trailing integer.
      return (String)JniLib1516364746.cL(new Object[]{Integer.valueOf(694)});
   }

   public static void clearSysFiles() {
      JniLib1516364746.cV(new Object[]{Integer.valueOf(695)});
   }

   public static boolean hasSysFile() {
      return JniLib1516364746.cZ(new Object[]{Integer.valueOf(696)});
   }

   private String getKey() {
      return (String)JniLib1516364746.cL(new Object[]{this, Integer.valueOf(697)});
   }

   private String resolveFileName(Context context, String name) {
      return (String)JniLib1516364746.cL(new Object[]{this, context, name, Integer.valueOf(698)});
   }

   /**
    * writeRecord, appendRecord and backupRecord share one signature and differ only in the integer
    * they pass last.
    */
   public void writeRecord(Context context, String name, String value, String extra) {
      JniLib1516364746.cV(new Object[]{this, context, name, value, extra, Integer.valueOf(675)});
   }

   public String readContent(String path) throws Exception {
      return (String)JniLib1516364746.cL(new Object[]{this, path, Integer.valueOf(676)});
   }

   public void appendRecord(Context context, String name, String value, String extra) {
      JniLib1516364746.cV(new Object[]{this, context, name, value, extra, Integer.valueOf(677)});
   }

   public void backupRecord(Context context, String name, String value, String extra) {
      JniLib1516364746.cV(new Object[]{this, context, name, value, extra, Integer.valueOf(678)});
   }

   public void saveList(ArrayList<String> items) {
      JniLib1516364746.cV(new Object[]{this, items, Integer.valueOf(679)});
   }

   public String[] listAccounts() {
      return (String[])JniLib1516364746.cL(new Object[]{this, Integer.valueOf(680)});
   }

   public boolean isAccountPresent() {
      return JniLib1516364746.cZ(new Object[]{this, Integer.valueOf(681)});
   }

   public void resetAccounts() {
      JniLib1516364746.cV(new Object[]{this, Integer.valueOf(682)});
   }

   public void removeRecord(Context context, String name) {
      JniLib1516364746.cV(new Object[]{this, context, name, Integer.valueOf(683)});
   }

   public String queryRecord(Context context, String name) {
      return (String)JniLib1516364746.cL(new Object[]{this, context, name, Integer.valueOf(684)});
   }

   public void saveEncrypted(String name, String value) throws Exception {
      // This method and the four after it each take a name and a value and declare throws
      // Exception, so callers must handle failures.
      JniLib1516364746.cV(new Object[]{this, name, value, Integer.valueOf(685)});
   }

   public void loadDecrypted(String name, String value) throws Exception {
      JniLib1516364746.cV(new Object[]{this, name, value, Integer.valueOf(686)});
   }

   public void saveSecret(String name, String value) throws Exception {
      JniLib1516364746.cV(new Object[]{this, name, value, Integer.valueOf(687)});
   }

   public void savePair(String name, String value) throws Exception {
      JniLib1516364746.cV(new Object[]{this, name, value, Integer.valueOf(688)});
   }

   public void removeEntry(String name, String value) throws Exception {
      JniLib1516364746.cV(new Object[]{this, name, value, Integer.valueOf(689)});
   }

   static {
      hiddenDirName = ".ewsys";
      // Environment.getExternalStorageDirectory() is read here, during class initialization. With
      // a root of /sdcard, baseDir becomes /sdcard/changwan.
      baseDir = Environment.getExternalStorageDirectory().getPath() + "/changwan";
      // Built with File.separator, giving /sdcard/.ewsys for the same root. This path sits beside
      // the base folder, not inside it.
      hiddenDirPath = Environment.getExternalStorageDirectory().getPath() + File.separator + ".ewsys";
      TAG = SdkLog.makeLogTag("FileService");
      lock = new byte[0];
      // Must come after baseDir: these static fields have no initializers, so they are assigned in
      // the order this block lists them.
      storageRoot = baseDir;
      sysFileName = "ewan.sys";
      // With the /sdcard root this yields /sdcard/changwan/ewan.sys. The file.separator property
      // is the same "/" that File.separator gives on Android.
      sysFilePath = baseDir + System.getProperty("file.separator") + sysFileName;
   }
}
