/*
 * Singleton that holds scale and offset values for screen coordinates and converts x and y values
 * through JniLib1516364746. setDimensions takes a Context, pixel width and height, and a base
 * size, and its call is separate from the scaleX and scaleY conversions. The instance is obtained
 * only through getInstance, because the constructor is private.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;

import com.bangcle.andJni.JniLib1516364746;

public class ScreenScaler
{
    /**
     * The single shared instance. getInstance is the only method here that can hand it out.
     */
    private static ScreenScaler instance = null;
    private int scaleHeight;
    private int scaleWidth;
    private int offsetX;
    private int offsetY;
    private boolean initialized = false;

    private ScreenScaler()
    {
        this.initialized = false;
    }

    /**
     * static synchronized locks ScreenScaler.class, so concurrent first calls are serialized.
     */
    public static synchronized ScreenScaler getInstance()
    {
        return (ScreenScaler)JniLib1516364746.cL(new Object[]{Integer.valueOf(745)});
    }

    public int scaleX(int value)
    {
        // Passes the instance itself first, so the result can depend on its fields. scaleY follows
        // the same pattern.
        return JniLib1516364746.cI(new Object[]{this, Integer.valueOf(value), Integer.valueOf(742)});
    }

    public int scaleY(int value)
    {
        return JniLib1516364746.cI(new Object[]{this, Integer.valueOf(value), Integer.valueOf(743)});
    }

    public void setDimensions(Context context, int widthPixels, int heightPixels, int baseSize)
    {
        JniLib1516364746.cV(new Object[]{this, context, Integer.valueOf(widthPixels), Integer.valueOf(heightPixels), Integer.valueOf(baseSize), Integer.valueOf(744)});
    }
}
