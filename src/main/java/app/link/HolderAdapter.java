/*
 * Holds one untyped value and offers helpers that each cast it to the type they need: a list
 * prefetch state, a Function0 yielding a popup offset, a Magnifier, a View, a DrawContext or a
 * DrawContextSize. Which helpers work depends on what was stored, and a helper called against a
 * value of another type fails with ClassCastException. It also serves as a popup positioner and as
 * an emoji metadata loader. Several helpers unpack two 32-bit values from one long, high half
 * first.
 */
package app.link;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Magnifier;

import androidx.compose.ui.graphics.AndroidCanvas;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.InlineClassHelperKt;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.emoji2.text.EmojiCompat;

import app.tasks.DeferredTask;
import app.tasks.TaskRunner;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import lazy.DrawContextSize;
import lazy.LazyPrefetch.AndroidScheduler;
import lazy.LazyPrefetch.ConstraintsBox;
import lazy.LazyPrefetch.DummyHandle;
import lazy.LazyPrefetch.Executor;
import lazy.LazyPrefetch.Handle;
import lazy.LazyPrefetch.HandleProvider;
import lazy.LazyPrefetch.ListLayoutInfo;
import lazy.LazyPrefetch.ListState;
import lazy.LazyPrefetch.PrefetchHandle;
import lazy.LazyPrefetch.PriorityEntry;
import lazy.LazyPrefetch.Request;
import lazy.LazyPrefetch.Scheduler;
import lazy.LazyPrefetch.SchedulerHolder;

import emoji.NamedThreadFactory;

import androidx.compose.ui.unit.IntOffset;
import popup.PopupAlign;
import popup.PopupPositioner;

import org.json.JSONArray;
import org.json.JSONObject;

public class HolderAdapter implements PopupPositioner, EmojiCompat.MetadataRepoLoader {
   /**
    * Set by a constructor or directly; each method below reads it with its own cast.
    */
   public Object value;

   public HolderAdapter() {
   }

   public HolderAdapter(Object value) {
      this.value = value;
   }

   /**
    * Kind 15 stores the application context; any other kind null-checks the context and stores the
    * private segue_updates SharedPreferences of the application context.
    */
   public HolderAdapter(Context context, int kind) {
      switch (kind) {
         case 15:
            this.value = context.getApplicationContext();
            break;
         default:
            Intrinsics.checkNotNullParameter(context, "ctx");
            SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("segue_updates", Context.MODE_PRIVATE);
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

   // Schedules a prefetch of the item at the given index using the current layout constraints.
   public static PrefetchHandle schedulePrefetch(HolderAdapter adapter, int index) {
      // adapter.value must hold a ListState here.
      ListState state = (ListState)adapter.value;
      Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
      Function1 readObserver;
      if (snapshot != null) {
         readObserver = snapshot.getReadObserver();
      } else {
         readObserver = null;
      }

      // Making the snapshot current without observation keeps the layout info read below from
      // being recorded by the caller's read observer.
      Snapshot previous = Snapshot.Companion.makeCurrentNonObservable(snapshot);

      // The layout info is read between the snapshot calls. restoreNonObservable runs in finally, so the earlier
      // state is put back even if getValue throws.
      ListLayoutInfo layoutInfo;
      try {
         layoutInfo = state.layoutInfoState.getValue();
      } finally {
         Snapshot.Companion.restoreNonObservable(snapshot, previous, readObserver);
      }

      long constraints = layoutInfo.constraints;
      boolean highPriority = state.highPriority;
      Request request = new Request(index, layoutInfo);
      HandleProvider handleProvider = state.handleProvider;
      SchedulerHolder holder = handleProvider.schedulerHolder;
      // With no holder nothing is scheduled, and the shared DummyHandle.INSTANCE is returned instead of a new
      // handle.
      if (holder != null) {
         Scheduler scheduler = holder.scheduler;
         // An AndroidScheduler is fed directly through its request queue and flag; any other
         // Scheduler gets schedule(handle).
         boolean isDefaultScheduler = scheduler instanceof AndroidScheduler;
         Executor hub = handleProvider.executor;
         // The handle gets its constraints before it is queued or scheduled, so the scheduler
         // never sees it without them.
         Handle handle = new Handle(holder, index, hub, request);
         handle.constraints = new ConstraintsBox(constraints);
         if (isDefaultScheduler) {
            AndroidScheduler defaultScheduler;
            PriorityEntry entry;
            // Entries get priority 1 when state.highPriority is set and 0 otherwise. Both branches are
            // otherwise identical.
            if (highPriority) {
               defaultScheduler = (AndroidScheduler)scheduler;
               entry = new PriorityEntry(1, handle);
               defaultScheduler.prefetchRequests.add(entry);
               // The prefetchScheduled flag means the scheduler is posted only once. Later calls just add entries
               // until prefetchScheduled is cleared.
               if (!defaultScheduler.prefetchScheduled) {
                  defaultScheduler.prefetchScheduled = true;
                  // Posting the scheduler itself to the view runs it later, as a Runnable, on that
                  // view's thread.
                  defaultScheduler.view.post(defaultScheduler);
               }
            } else {
               defaultScheduler = (AndroidScheduler)scheduler;
               entry = new PriorityEntry(0, handle);
               defaultScheduler.prefetchRequests.add(entry);
               if (!defaultScheduler.prefetchScheduled) {
                  defaultScheduler.prefetchScheduled = true;
                  defaultScheduler.view.post(defaultScheduler);
               }
            }
         } else {
            scheduler.schedule(handle);
         }

         Trace.setCounter("compose:lazy:schedule_prefetch:index", (long)index);
         return handle;
      } else {
         return DummyHandle.INSTANCE;
      }
   }

   @Override
   public void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
      // Each call builds a fresh executor with no core threads and at most one worker that ends
      // after 15 seconds idle, so no thread lingers once loading is done.
      NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
      ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
      executor.allowCoreThreadTimeOut(true);
      executor.execute(new DeferredTask(this, callback, executor, 6));
   }

   @Override
   public long calculatePosition(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long contentSize) {
      // value must be a Function0 returning an IntOffset; its packed long holds x in the high 32
      // bits and y in the low 32.
      long offset = ((IntOffset)((Function0)this.value).invoke()).getPackedValue();
      // x is aligned with the layout direction taken into account, y always as if left to right;
      // for example anchor left 100 and offset x 10 pass 110 as the start, with widths from the
      // high halves of the sizes.
      int x = PopupAlign.align(anchorBounds.getLeft() + (int)(offset >> 32), (int)(contentSize >> 32), (int)(windowSize >> 32), layoutDirection == LayoutDirection.Ltr);
      // The aligned x goes back into the high half and y, masked to 32 bits so a negative value
      // cannot spill into x, into the low half.
      return (long)PopupAlign.align(anchorBounds.getTop() + (int)(offset & 0xFFFFFFFFL), (int)(contentSize & 0xFFFFFFFFL), (int)(windowSize & 0xFFFFFFFFL), true) & 4294967295L | (long)x << 32;
   }

   public long getMagnifierSize() {
      Magnifier magnifier = (Magnifier)this.value;
      long width = (long)magnifier.getWidth();
      // Packs width into the high 32 bits and height into the low 32; for example 200 by 50 gives
      // (200 << 32) | 50.
      return width << 32 | (long)magnifier.getHeight() & 4294967295L;
   }

   public void hideKeyboard() {
      View view = (View)this.value;
      // A null value does nothing; otherwise the soft keyboard is asked to hide through the view's
      // window token.
      if (view != null) {
         ((InputMethodManager)view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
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
      // Same translate, transform, translate-back pattern as rotate, so scaling happens about the
      // pivot.
      canvas.translate(Float.intBitsToFloat((int)(pivot >> 32)), Float.intBitsToFloat((int)(pivot & 0xFFFFFFFFL)));
      canvas.scale(scaleX, scaleY);
      canvas.translate(-Float.intBitsToFloat((int)(pivot >> 32)), -Float.intBitsToFloat((int)(pivot & 0xFFFFFFFFL)));
   }

   public void requestFocusIfNeeded() {
      View view = (View)this.value;
      if (view != null) {
         View focused;
         // Outside edit mode, a view that is not a text editor leaves focus alone and uses
         // whatever is focused in its hierarchy; otherwise the view requests focus itself.
         if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
            focused = view.getRootView().findFocus();
         } else {
            view.requestFocus();
            focused = view;
         }

         // With nothing focused, falls back to the root's content view.
         if (focused == null) {
            focused = view.getRootView().findViewById(android.R.id.content);
         }

         // The follow-up task is posted only when the chosen view has window focus, so it runs
         // after pending work on that view's thread.
         if (focused != null && focused.hasWindowFocus()) {
            focused.post(new TaskRunner(14, focused));
         }
      }

   }

   public void setSelectionBounds(float left, float top, float right, float bottom) {
      DrawContextSize hub = (DrawContextSize)this.value;
      Canvas canvas = hub.getCanvas();
      // The size is unpacked as two floats and shrunk by both insets on each axis; for example
      // size 100 by 80 with left 10, top 5, right 20, bottom 15 gives 70 by 60.
      float width = Float.intBitsToFloat((int)(hub.getSize() >> 32)) - (right + left);
      float height = Float.intBitsToFloat((int)(hub.getSize() & 0xFFFFFFFFL)) - (bottom + top);
      long size = (long)Float.floatToRawIntBits(width) << 32 | (long)Float.floatToRawIntBits(height) & 4294967295L;
      boolean valid;
      // Insets larger than the size give a negative width or height. That case is passed to
      // throwIllegalArgumentException with the message.
      if (Float.intBitsToFloat((int)(size >> 32)) >= 0.0F && Float.intBitsToFloat((int)(size & 0xFFFFFFFFL)) >= 0.0F) {
         valid = true;
      } else {
         valid = false;
      }

      if (!valid) {
         InlineClassHelperKt.throwIllegalArgumentException("Width and height must be greater than or equal to zero");
      }

      // The reduced size is stored before the canvas moves by the left and top insets, so later
      // drawing starts at the inset origin within the smaller area.
      hub.setSize(size);
      canvas.translate(left, top);
   }

}
