/*
 * Tints an EditText's text cursor to a given color. On API 29 and up it uses the public
 * setTextCursorDrawable with a drawn bar. Older versions read the cursor resource and the editor
 * through reflection on TextView's private fields. The editor's cursor drawable is then replaced
 * with a tinted copy.
 */
package com.obneren.xiaopinbike.util;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Field;

/**
 * 修改 EditText 光标颜色
 */
public class CursorUtil {

    private CursorUtil() {
    }

    public static void setCursorDrawableColor(EditText editText, int color) {
        if (Build.VERSION.SDK_INT >= 29) {
            GradientDrawable cursor = new GradientDrawable();
            cursor.setColor(color);
            // The bar is 2dp wide and as tall as the text size. For example, density 3 and 48px
            // text give a 6 by 48 pixel cursor.
            cursor.setSize((int) (2 * editText.getResources().getDisplayMetrics().density), (int) editText.getTextSize());
            editText.setTextCursorDrawable(cursor);
            return;
        }
        try {
            Field resField = TextView.class.getDeclaredField("mCursorDrawableRes");
            resField.setAccessible(true);
            int res = resField.getInt(editText);
            Field editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);
            Object editor = editorField.get(editText);
            Drawable drawable = ContextCompat.getDrawable(editText.getContext(), res);
            if (editor == null || drawable == null) {
                return;
            }
            // mutate keeps the color filter from spreading to other users of the same shared
            // drawable.
            drawable = drawable.mutate();
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            // From API 28 a single drawable is written into mDrawableForCursor. Below 28 a
            // two-element array, both entries the tinted copy, is written into mCursorDrawable.
            if (Build.VERSION.SDK_INT >= 28) {
                Field field = editor.getClass().getDeclaredField("mDrawableForCursor");
                field.setAccessible(true);
                field.set(editor, drawable);
            } else {
                Field field = editor.getClass().getDeclaredField("mCursorDrawable");
                field.setAccessible(true);
                field.set(editor, new Drawable[]{drawable, drawable});
            }
        } catch (Exception e) {
            // 系统实现不同时保持默认光标
        }
    }
}
