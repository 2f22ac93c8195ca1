/*
 * Resolves Android resource ids by name at run time and stores them in public static int fields of
 * nested holder classes. initResources calls initIds once for each holder class with its resource
 * type. initIds walks the class's public static int fields and asks getResourceId for an id under
 * each field's own name. Other code can then read the fields directly, but only after
 * initResources has run with a Context.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class ResourceUtils {
   private static final String TAG = "LoadResources";
   /**
    * Resource type names handed to getIdentifier. Each one pairs with a single holder class in
    * initResources.
    */
   public static final String TYPE_ID = "id";
   public static final String TYPE_LAYOUT = "layout";
   public static final String TYPE_DRAWABLE = "drawable";
   public static final String TYPE_STYLE = "style";
   public static final String TYPE_STRING = "string";
   public static final String TYPE_COLOR = "color";

   public static int getResourceId(Context context, String name, String type) {
      // Uses Resources.getIdentifier with the app's own package name, which returns 0 when no
      // resource has that name and type. For example, getResourceId(ctx, "ewan_supersdk_sure",
      // TYPE_STRING) looks up string/ewan_supersdk_sure.
      return context.getResources().getIdentifier(name, type, context.getPackageName());
   }

   /**
    * Until this has run, every id field below still holds its default of 0. Each field is looked
    * up by its own name in its class's resource type; a name the app lacks stays 0.
    */
   public static void initResources(Context context) {
      // The six calls write to separate classes, so their order does not matter. Together they
      // make one getIdentifier call per field, 83 in all: 1 color, 8 string, 3 style, 39 drawable,
      // 8 layout and 24 id.
      initIds(context, ColorIds.class, TYPE_COLOR);
      initIds(context, StringIds.class, TYPE_STRING);
      initIds(context, StyleIds.class, TYPE_STYLE);
      initIds(context, DrawableIds.class, TYPE_DRAWABLE);
      initIds(context, LayoutIds.class, TYPE_LAYOUT);
      initIds(context, ViewIds.class, TYPE_ID);
   }

   private static void initIds(Context context, Class<?> ids, String type) {
      // getFields returns only public fields. The static-int check skips anything else a holder
      // class might gain.
      for (Field field : ids.getFields()) {
         if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class) {
            try {
               // The field name is used as the resource name exactly as written, case included, so
               // a renamed resource leaves its field at 0 without error. Passing null as the
               // target is how setInt writes a static field.
               field.setInt(null, getResourceId(context, field.getName(), type));
            } catch (IllegalAccessException e) {
               // the fields are public
            }
         }
      }
   }

   /**
    * To have a new resource resolved, add a public static int field to the matching holder class,
    * named exactly like the resource.
    */
   public static final class ColorIds {
      public static int ewan_supersdk_background;
   }

   /**
    * String ids. The camelCase extra field is looked up under that same camelCase name.
    */
   public static final class StringIds {
      public static int ewan_supersdk_promt;
      public static int ewan_supersdk_sure;
      public static int ewan_supersdk_pay_alipay;
      public static int ewan_supersdk_pay_wx;
      public static int ewan_supersdk_pay_unionpay;
      public static int ewan_supersdk_pay_creditcard;
      public static int ewan_supersdk_pay_savecard;
      public static int ewanSupersdkStringExtra1;
   }

   /**
    * Style ids. Lookups are case-sensitive, so ewan_supersdk_Dialog must match the resource's
    * capital D.
    */
   public static final class StyleIds {
      public static int supersdk_dialog;
      public static int ewan_supersdk_Dialog;
      public static int ewan_supersdk_loading_dialog;
   }

   /**
    * Drawable ids, the largest group, resolved with the type "drawable".
    */
   public static final class DrawableIds {
      public static int ewan_supersdk_close_nor;
      public static int ewan_supersdk_close_sel;
      public static int ewan_supersdk_back_nor;
      public static int ewan_supersdk_back_sel;
      public static int ewan_supersdk_info;
      public static int ewan_supersdk_progressdialog;
      public static int ewan_supersdk_title_bg;
      public static int ewan_supersdk_title_left_icon;
      public static int ewan_supersdk_title_right_icon;
      public static int ewan_supersdk_pay_sel_type;
      public static int ewan_supersdk_pay_creditcard_nor;
      public static int ewan_supersdk_pay_creditcard_sel;
      public static int ewan_supersdk_pay_alipay_nor;
      public static int ewan_supersdk_pay_alipay_sel;
      public static int ewan_supersdk_pay_unionpay_nor;
      public static int ewan_supersdk_pay_unionpay_sel;
      public static int ewan_supersdk_pay_wx_sel;
      public static int ewan_supersdk_notice_frame;
      public static int ewan_supersdk_newupdate_bg;
      public static int ewan_supersdk_dialog_pay_exit_sure_btn;
      public static int ewan_supersdk_cw_card_tip_dialog_bg;
      public static int ewan_supersdk_suspension_left_window_nor;
      public static int ewan_supersdk_suspension_right_window_nor;
      public static int ewan_supersdk_platform_close_btn;
      public static int ewan_supersdk_platform_title_back_btn;
      public static int ewanSupersdkDrawableExtra1;
      public static int ewanSupersdkDrawableExtra2;
      public static int ewanSupersdkDrawableExtra3;
      public static int ewanSupersdkDrawableExtra4;
      public static int ewanSupersdkDrawableExtra5;
      public static int ewanSupersdkDrawableExtra6;
      public static int ewanSupersdkDrawableExtra7;
      public static int ewanSupersdkDrawableExtra8;
      public static int ewanSupersdkDrawableExtra9;
      public static int ewanSupersdkDrawableExtra10;
      public static int ewanSupersdkDrawableExtra11;
      public static int ewanSupersdkDrawableExtra12;
      public static int ewanSupersdkDrawableExtra13;
      public static int ewanSupersdkDrawableExtra14;
   }

   /**
    * Layout ids, resolved with the type "layout".
    */
   public static final class LayoutIds {
      public static int ewan_supersdk_dialog_normal;
      public static int ewan_supersdk_layout_loading_progressdialog;
      public static int ewan_supersdk_activity_pay_center;
      public static int ewan_supersdk_dialog_for_pay_exit;
      public static int ewan_supersdk_layout_pay_net_no_radio;
      public static int ewan_supersdk_dialog_for_cancel;
      public static int ewanSupersdkLayoutExtra1;
      public static int ewanSupersdkLayoutExtra2;
   }

   /**
    * View ids, resolved with the type "id".
    */
   public static final class ViewIds {
      public static int ewan_supersdk_custom_dialog_title;
      public static int ewan_supersdk_custom_dialog_message;
      public static int ewan_supersdk_custom_dialog_positiveButton;
      public static int ewan_supersdk_custom_dialog_negativeButton;
      public static int ewan_supersdk_dialog_cancel_message;
      public static int ewan_supersdk_dialog_cancel_positiveButton;
      public static int ewan_supersdk_dialog_cancel_negativeButton;
      public static int ewan_supersdk_pay_net_pay_product_tv;
      public static int ewan_supersdk_pay_net_pay_note_tv;
      public static int ewan_supersdk_pay_net_pay_money_tv;
      public static int ewan_supersdk_pay_net_go_pay_btn;
      public static int ewan_supersdk_pay_net_choose_type_tip_tv;
      public static int ewan_supersdk_pay_net_no_radio_tip_tv;
      public static int ewan_supersdk_pay_net_tel_tv;
      public static int ewan_supersdk_pay_net_module_version_tv;
      public static int ewan_supersdk_pay_center_title;
      public static int ewan_supersdk_pay_load_type_layout;
      public static int ewan_supersdk_pay_select_type_lv;
      public static int ewan_layout_suspension_switchaccount_left;
      public static int ewan_layout_suspension_switchaccount_right;
      public static int ewan_layout_suspension_platform_left;
      public static int ewan_layout_suspension_platform_right;
      public static int ewan_sus_message_left_iv;
      public static int ewan_sus_message_right_iv;
   }
}
