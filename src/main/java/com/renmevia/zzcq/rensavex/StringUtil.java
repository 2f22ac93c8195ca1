/*
 * Static helpers for strings: null-tolerant checks and conversions, byte-size formatting, number
 * parsing that falls back to 0, masking part of a string with '*', random text and digit
 * generation, and copying text to the Android clipboard. randomString draws from one shared static
 * Random, while the other random helpers use Math.random.
 */
package com.renmevia.zzcq.rensavex;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.Random;

public final class StringUtil {

    private static Random randGen = new Random();
    private static char[] numbersAndLetters = "0123456789abcdefghijklmnopqrstuvwxyz0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    /**
     * Returns null rather than an empty string when length is below 1. Otherwise each character is
     * picked by index from numbersAndLetters, where every digit appears twice, so any one digit is
     * about twice as likely as any one letter.
     */
    public static String randomString(int length) {
        if (length < 1) {
            return null;
        }
        char[] randBuffer = new char[length];
        for (int i = 0; i < randBuffer.length; i++) {
            randBuffer[i] = numbersAndLetters[randGen.nextInt(71)];
        }
        return new String(randBuffer);
    }


    /**
     * True for null or zero length; a string of only spaces is not empty here, unlike in isSpace.
     */
    public static boolean isEmpty(String str) {
        return (str == null) || (str.length() == 0) || "".equals(str);
    }

    /**
     * Also true for strings holding only whitespace, because the length is checked after trim.
     */
    public static boolean isSpace(String string) {
        return (string == null) || (string.trim().length() == 0);
    }


    public static String null2Length0(String string) {
        return (string == null) ? "" : string;
    }

    public static int length(CharSequence string) {
        return (string == null) ? 0 : string.length();
    }

    /**
     * Sizes are rounded to one decimal: 1536000 divided by 1048576 is 1.4648, and ten times that
     * rounds to 15, giving "1.5M".
     */
    public static String convertSpace(long size) {
        // The switch to "M" happens at 1000K, so 999 gives "1.0K" and 1048576 gives "1.0M".
        return (size < 1000 * 1024) ? String.valueOf(Math.round((float) size / 1024 * 10) / 10f) + "K" : String.valueOf(Math.round((float) size / 1024 / 1024 * 10) / 10f) + "M";
    }

    /**
     * Returns 0 for null or for any text Long.parseLong rejects, so a caller cannot tell the input
     * "0" from bad input.
     */
    public static long parseLong(String data) {
        long result = 0;
        try {
            result = Long.parseLong(data);
        } catch (NumberFormatException e) {
        }
        return result;
    }

    /**
     * Same fallback to 0 as parseLong, which also covers values outside the int range.
     */
    public static int parseInt(String data) {
        int result = 0;
        try {
            result = Integer.parseInt(data);
        } catch (NumberFormatException e) {
        }
        return result;
    }

    /**
     *
     * @param org 需要处理的字符串
     * @param start 从第几位开始
     * @param length 替换的长度
     */
    public static String replaceString(String org,int start,int length){

        // start counts from 1, so replaceString("abcdef", 2, 3) gives "a***ef". A start below 1,
        // or start+length-1 past the end, throws ArrayIndexOutOfBoundsException, and a null org
        // throws NullPointerException.
        char[] cs=org.toCharArray();
        for(int i=0;i<length;i++){
            cs[start+i-1]='*';
        }
        return String.valueOf(cs);
    }

    public static String getRandomChar() {
        String returnStr = "";
        // Rounding a value in [0,1) gives 0 or 1, choosing a lowercase letter or a digit with
        // roughly even odds.
        int random = (int)Math.round(Math.random() * 1);
        switch (random) {
            case 0:
                // Rounding 97 plus up to 25 gives codes 97 to 122, 'a' to 'z'. The two end letters
                // come up about half as often as the others because each gets only half a rounding
                // interval.
                int temp = (int) Math.round(Math.random() * 25 + 97);
                returnStr = String.valueOf((char) temp);
                break;
            default:
                returnStr = String.valueOf(Math.round(Math.random() * 9));
        }
        return returnStr;
    }

    public static String getRandomNum(int length) {
        if (length < 1 || length > 19) {
            throw new IllegalArgumentException("Length: 0 ~ 19");
        }
        long result = 0;
        // Adds 10^(length-1) to a random part below 9·10^(length-1). For length 3 this puts the
        // result between 100 and 999.
        result = (long)(Math.random() * 9 * Math.pow(10,length-1)) + (long)Math.pow(10, length-1);
        if (result < 0) {
            result = Math.abs(result);
        }
        return String.valueOf(result);
    }

    /**
     * 复制内容到剪切板
     *
     * @param text 内容
     */
    public static void copyTextToClipboard(Context ctx, String text) {
        // Passes a null label to the three-argument overload.
        copyTextToClipboard(ctx, null, text);
    }
    /**
     * 复制内容到剪切板
     *
     * @param label 标签
     * @param text 内容
     */
    @SuppressLint("NewApi")
    public static void copyTextToClipboard(Context ctx, String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        // A null text is copied as an empty string, and the label is passed on unchanged.
        ClipData clip = ClipData.newPlainText(label, text==null?"":text);
        clipboard.setPrimaryClip(clip);
    }
}
