package app.update;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The private "segue_updates" preferences and the release kept in them under "latest".
 */
public class UpdatePrefs {
   public final SharedPreferences sharedPreferences;

   public UpdatePrefs(Context context) {
      Intrinsics.checkNotNullParameter(context, "ctx");
      SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("segue_updates", Context.MODE_PRIVATE);
      Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
      this.sharedPreferences = prefs;
   }

   public UpdateApk loadLatestUpdate() {
      SharedPreferences prefs = this.sharedPreferences;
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

   public void saveLastResult(String result) {
      this.sharedPreferences.edit().putString("last_result", result).apply();
   }

   /**
    * A null update removes "latest". minSupported is written only when it is present.
    */
   public void saveLatestUpdate(UpdateApk update) {
      try {
         SharedPreferences.Editor editor = this.sharedPreferences.edit();
         if (update == null) {
            editor.remove("latest");
         } else {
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
