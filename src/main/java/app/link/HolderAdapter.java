package app.link;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Magnifier;

import androidx.compose.ui.graphics.AndroidCanvas;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.DrawContext;

import app.update.UpdateApk;
import app.update.UpdateParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The meaning of value depends on which constructor and which method is used. Each method casts
 * value to the type it needs, so calling a method meant for a different kind of holder throws
 * ClassCastException.
 */
public class HolderAdapter implements Callback {
   public Object value;

   public HolderAdapter() {
   }

   public HolderAdapter(Object value) {
      this.value = value;
   }

   /**
    * Kind 15 keeps the application context. Every other kind keeps the private (mode 0)
    * "segue_updates" preferences.
    */
   public HolderAdapter(Context context, int kind) {
      switch (kind) {
         case 15:
            this.value = context.getApplicationContext();
            break;
         default:
            Intrinsics.checkNotNullParameter(context, "ctx");
            SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("segue_updates", 0);
            Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
            this.value = prefs;
            break;
      }
   }

   /**
    * Kind 10 holds a CopyOnWriteArrayList. Every other kind holds an AndroidCanvas.
    */
   public HolderAdapter(int kind) {
      switch (kind) {
         case 10:
            this.value = new CopyOnWriteArrayList();
            new HashMap();
            break;
         default:
            this.value = new AndroidCanvas();
      }
   }

   @Override
   public void onFailure(Call call, IOException error) {
      Intrinsics.checkNotNullParameter(call, "call");
      CancellableContinuation continuation = (CancellableContinuation)this.value;
      // The error is passed on only while the continuation is active. Otherwise it is dropped.
      if (continuation.isActive()) {
         continuation.resumeWith(ResultKt.createFailure(error));
      }
   }

   // Reads the response into an HttpResult, closing it, and resumes the waiting continuation.
   @Override
   public void onResponse(Call call, Response response) {
      CancellableContinuation continuation = (CancellableContinuation)this.value;
      Intrinsics.checkNotNullParameter(call, "call");

      HttpResult result;
      try {
         try {
            ResponseBody body = response.body();
            // A missing body or null text becomes "", so HttpResult.body is never null here.
            String text = body != null ? body.string() : null;
            result = new HttpResult(response.code(), text == null ? "" : text, response.request().url().toString());
         } catch (Throwable thrown) {
            CloseableKt.closeFinally(response, thrown);
            throw thrown;
         }

         // close runs only after a successful read. An IOException from close resumes with that
         // error instead of the result.
         response.close();
      } catch (IOException error) {
         if (continuation.isActive()) {
            continuation.resumeWith(ResultKt.createFailure(error));
         }

         return;
      }

      if (continuation.isActive()) {
         continuation.resumeWith(result);
      }
   }

   public UpdateApk loadLatestUpdate() {
      SharedPreferences prefs = (SharedPreferences)this.value;
      UpdateApk update = null;
      // Returns null when nothing is stored under "latest".
      String stored = prefs.getString("latest", null);
      if (stored != null) {
         Object parsed;
         try {
            // A throwable from parse is captured here instead of propagating.
            parsed = UpdateParser.parse(stored);
         } catch (Throwable thrown) {
            parsed = ResultKt.createFailure(thrown);
         }

         if (parsed instanceof Result.Failure) {
            parsed = null;
         }

         update = (UpdateApk)parsed;
      }

      return update;
   }

   public long getMagnifierSize() {
      Magnifier magnifier = (Magnifier)this.value;
      long width = (long)magnifier.getWidth();
      // Width goes in the high 32 bits and height in the low 32. The mask stops a sign-extended
      // height from overwriting the width. For example, 200x100 gives 0x000000C8_00000064.
      return width << 32 | (long)magnifier.getHeight() & 4294967295L;
   }

   public void hideKeyboard() {
      View view = (View)this.value;
      // A null view does nothing.
      if (view != null) {
         ((InputMethodManager)view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
      }

   }

   public void translate(float dx, float dy) {
      ((DrawContext)this.value).getCanvas().translate(dx, dy);
   }

   public void rotate(float degrees, long pivot) {
      DrawContext hub = (DrawContext)this.value;
      Canvas canvas = hub.getCanvas();
      // The pivot is unpacked as two floats from the high and low halves. The operation sits
      // between translate(pivot) and translate(-pivot), so it applies about the pivot rather than the origin.
      // Swapping the order changes the result.
      canvas.translate(Float.intBitsToFloat((int)(pivot >> 32)), Float.intBitsToFloat((int)(pivot & 0xFFFFFFFFL)));
      canvas.rotate(degrees);
      canvas.translate(-Float.intBitsToFloat((int)(pivot >> 32)), -Float.intBitsToFloat((int)(pivot & 0xFFFFFFFFL)));
   }

   public void scale(float scaleX, float scaleY, long pivot) {
      DrawContext hub = (DrawContext)this.value;
      Canvas canvas = hub.getCanvas();
      canvas.translate(Float.intBitsToFloat((int)(pivot >> 32)), Float.intBitsToFloat((int)(pivot & 0xFFFFFFFFL)));
      canvas.scale(scaleX, scaleY);
      canvas.translate(-Float.intBitsToFloat((int)(pivot >> 32)), -Float.intBitsToFloat((int)(pivot & 0xFFFFFFFFL)));
   }

   public void saveLastResult(String result) {
      ((SharedPreferences)this.value).edit().putString("last_result", result).apply();
   }

   /**
    * A null update removes "latest". minSupported is written only when it is present.
    */
   public void saveLatestUpdate(UpdateApk update) {
      try {
         SharedPreferences.Editor editor = ((SharedPreferences)this.value).edit();
         if (update == null) {
            editor.remove("latest");
         } else {
            UpdateParser parserDefault = UpdateParser.INSTANCE;
            JSONObject json = new JSONObject();
            json.put("versionCode", update.versionCode);
            json.put("versionName", update.versionName);
            json.put("apkUrl", update.apkUrl);
            json.put("sha256", update.sha256);
            json.put("releasedAt", update.releasedAt);
            Number minSupported = update.minSupported;
            if (minSupported != null) {
               json.put("minSupported", minSupported.intValue());
            }

            json.put("notes", new JSONArray(update.notes));
            String text = json.toString();
            Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
            editor.putString("latest", text);
         }

         editor.apply();
      } catch (Throwable thrown) {
         // Checked exceptions such as JSONException propagate unchanged and are not wrapped.
         throw rethrow(thrown);
      }
   }

   // Throws a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
