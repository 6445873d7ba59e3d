/*
 * Gets app or skin drawables into OpenGL textures, plus small calculations used for animation.
 * Both loadTexture variants create and configure a texture name, then call loadBitmapIntoTexture.
 * That method resolves a skin override for the resource, turns the drawable into a bitmap with
 * drawableToBitmap, caches it in bitmapCache and uploads it to whichever texture is currently
 * bound. supportsGlEs3 reads the device configuration; getScreenSize, clampDelta and moveTowards
 * are standalone.
 */
package com.huawei.genexcloud.speedtest.lib.university;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.opengl.GLES30;
import android.opengl.GLUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.core.content.res.ResourcesCompat;

import java.util.HashMap;

import javax.microedition.khronos.opengles.GL10;

import kotlin.Pair;

import skin.support.content.res.SkinCompatResources;

public final class TextureUtilsKt {

   /**
    * Bitmaps keyed by the resolved resource id, so a later load of the same id reuses the bitmap
    * instead of decoding the drawable again; the shown code only ever adds entries.
    */
   public static final HashMap<Integer, Bitmap> bitmapCache = new HashMap();


   // Returns (target - offset) limited to +/-limit in the direction of target relative to current; 0 when equal.
   public static final float clampDelta(float current, float target, float offset, float limit) {
      // Example: current 0, target 10, offset 2, limit 5 gives 8, which is capped to 5. With
      // current 10, target 0 and the same offset and limit the result is -2, which is above -5 and
      // returned as is. offset is reused below to hold -limit.
      if (target > current) {
         return (target -= offset) > limit?limit:target;
      } else if (target < current) {
         target -= offset;
         offset = -limit;
         return target < offset?offset:target;
      } else {
         return 0.0F;
      }
   }

   public static final Bitmap drawableToBitmap(Drawable drawable) {
      if (drawable instanceof BitmapDrawable && ((BitmapDrawable)drawable).getBitmap() != null) {
         return ((BitmapDrawable)drawable).getBitmap();
      } else {
         Bitmap bitmap;
         // Drawables reporting no positive intrinsic size are drawn into a 1x1 bitmap, so
         // createBitmap never gets a zero dimension.
         if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
         } else {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
         }

         Canvas canvas = new Canvas(bitmap);
         drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
         drawable.draw(canvas);
         return bitmap;
      }
   }

   public static final Pair<Integer, Integer> getScreenSize(Context context) {
      Resources resources = context.getResources();
      DisplayMetrics displayMetrics = resources.getDisplayMetrics();
      int width = displayMetrics.widthPixels;
      int height = displayMetrics.heightPixels;
      // A height of 0 becomes 1, so callers dividing width by height get a finite ratio.
      if (height == 0) {
         height = 1;
      }

      return new Pair<>(Integer.valueOf(width), Integer.valueOf(height));
   }

   public static final void loadBitmapIntoTexture(Context context, int drawableId, int format) {
      SkinCompatResources skinResources;
      boolean skinAvailable;
      // skinAvailable ends true only when SkinCompatResources.getInstance() returns non-null
      // without throwing; any Throwable from the lookup counts as no skin.
      resolve: {
         present: {
            lookup: {
               try {
                  skinResources = SkinCompatResources.getInstance();
               } catch (Throwable ignored) {
                  break lookup;
               }

               if (skinResources != null) {
                  break present;
               }
            }

            skinAvailable = false;
            break resolve;
         }

         skinAvailable = true;
      }

      // Cache key is the skin's resource id when a skin supplies one.
      int targetId = drawableId;
      Resources sourceResources = context.getResources();
      if(skinAvailable) {
         int skinId = SkinCompatResources.getInstance().getTargetResId(context, drawableId);
         // A non-positive id means the skin has no replacement, so the app's own id and resources
         // are kept.
         if(skinId > 0) {
            targetId = skinId;
            sourceResources = SkinCompatResources.getInstance().getSkinResources();
         }
      }

      Bitmap bitmap;
      if(bitmapCache.containsKey(targetId)) {
         bitmap = bitmapCache.get(targetId);
      } else {
         Drawable drawable = ResourcesCompat.getDrawable(sourceResources, targetId, (Resources.Theme)null);
         if(drawable == null) {
            return;
         }

         bitmap = drawableToBitmap(drawable);
         if(bitmap == null) {
            return;
         }

         bitmapCache.put(Integer.valueOf(targetId), bitmap);
      }

      if(bitmap != null) {
         try {
            // Uploads mip level 0, in the given format, into the texture currently bound on this
            // thread's GL context, so callers must bind first. A bitmap the upload rejects is only
            // logged.
            GLUtils.texImage2D(3553, 0, format, bitmap, 0);
            return;
         } catch (IllegalArgumentException e) {
            Log.w("loadBitmap", "loadBitmap catch IllegalArgumentException.");
         }
      }

   }

   public static final int loadTextureGl10(GL10 gl, Context context, int drawableId, int format) {
      int[] textures = new int[1];
      gl.glGenTextures(1, textures, 0);
      int textureId = textures[0];
      // The bind must come before the parameter calls and the upload, since both act on the bound
      // texture. The returned id is returned even when no drawable could be loaded.
      gl.glBindTexture(3553, textureId);
      gl.glTexParameterf(3553, 10241, 9728.0F);
      gl.glTexParameterf(3553, 10240, 9729.0F);
      gl.glTexParameterf(3553, 10242, 33071.0F);
      gl.glTexParameterf(3553, 10243, 33071.0F);
      loadBitmapIntoTexture(context, drawableId, format);
      return textureId;
   }

   // Default-argument bridge: bit 8 of the mask selects GL_RGBA.
   public static int loadTextureGl10$default(GL10 gl, Context context, int drawableId, int format, int mask, Object unused) {
      if((mask & 8) != 0) {
         format = 6408;
      }

      return loadTextureGl10(gl, context, drawableId, format);
   }

   public static final int loadTextureGles3(Context context, int drawableId, int format) {
      int[] textures = new int[1];
      GLES30.glGenTextures(1, textures, 0);
      int textureId = textures[0];
      // Same sequence as loadTextureGl10, but through the static GLES30 bindings instead of a GL10
      // handle.
      GLES30.glBindTexture(3553, textureId);
      GLES30.glTexParameterf(3553, 10241, 9728.0F);
      GLES30.glTexParameterf(3553, 10240, 9729.0F);
      GLES30.glTexParameterf(3553, 10242, 33071.0F);
      GLES30.glTexParameterf(3553, 10243, 33071.0F);
      loadBitmapIntoTexture(context, drawableId, format);
      return textureId;
   }

   // Default-argument bridge: bit 4 of the mask selects GL_RGBA.
   public static int loadTextureGles3$default(Context context, int drawableId, int format, int mask, Object unused) {
      if((mask & 4) != 0) {
         format = 6408;
      }

      return loadTextureGles3(context, drawableId, format);
   }

   public static final boolean supportsGlEs3(Context context) {
      // A missing or non-ActivityManager service, or a null configuration, leaves glEsVersion at
      // 0, so the result is false.
      Object service = context.getSystemService("activity");
      if(!(service instanceof ActivityManager)) {
         service = null;
      }

      int glEsVersion;
      resolved: {
         ActivityManager manager = (ActivityManager)service;
         if(manager != null) {
            ConfigurationInfo configurationInfo = manager.getDeviceConfigurationInfo();
            if(configurationInfo != null) {
               glEsVersion = configurationInfo.reqGlEsVersion;
               break resolved;
            }
         }

         glEsVersion = 0;
      }

      return glEsVersion >= 196608;
   }

   public static final int loadTextureGl10(GL10 gl, Context context, int drawableId) {
      return loadTextureGl10(gl, context, drawableId, 6408);
   }

   public static final int loadTextureGles3(Context context, int drawableId) {
      return loadTextureGles3(context, drawableId, 6408);
   }

   /**
    * One animation step from current towards end at the given speed (a magnitude), in the
    * direction from start to end. It never passes end, and it is 0 once end is reached.
    */
   public static final float moveTowards(float start, float end, float current, float velocity) {
      // Example: start 0, end 10, current 8, velocity 5 gives remaining 2 and step 5, so 2 is
      // returned and the next call gives 0. With current 12, the product 10 * -2 is negative
      // because current is already past end, so 0 is returned. The sign of velocity is ignored.
      float remaining = end - current;
      if (remaining == 0.0F || (end - start) * remaining < 0.0F) {
         return 0.0F;
      }
      float step = Math.copySign(Math.abs(velocity), remaining);
      return Math.abs(step) > Math.abs(remaining) ? remaining : step;
   }
}
