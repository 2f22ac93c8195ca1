/*
 * Copies the file at FileService.hiddenDirPath to FileService.sysFilePath when run, after creating
 * the target's parent folders and deleting any existing target.
 */
package cn.mibetia.supersdk.util;

import java.io.File;

class AccountFileRestorer implements Runnable {
   final FileService fileService;

   AccountFileRestorer(FileService fileService) {
      this.fileService = fileService;
   }

   @Override
   public void run() {
      File accountFile = new File(FileService.sysFilePath);
      File backupFile = new File(FileService.hiddenDirPath);
      // Because && binds tighter than ||, a missing or non-regular account file is enough to start
      // the copy. The backup's existence, type and readability are checked only when the account
      // file exists as a regular file but cannot be read.
      if(!accountFile.exists() || !accountFile.isFile() || !accountFile.canRead() && backupFile.exists() && backupFile.isFile() && backupFile.canRead()) {
         if(!accountFile.getParentFile().exists()) {
            accountFile.getParentFile().mkdirs();
         }

         if(accountFile.exists()) {
            accountFile.delete();
         }

         FileService.accessCopyFile(backupFile, accountFile);
      }

   }
}
