// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is TypeAdapters.kt.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.WindowManager;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.datastore.core.CorruptionException;

import com.airbnb.lottie.parser.moshi.JsonReader$Token;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Pair;

import kotlinx.serialization.KSerializer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;

/**
 * Each instance differs only by its tag byte; fromJson, toJson and toString switch on it, while
 * the other interface methods behave the same for every tag.
 */
public final class TypeAdaptersMerged implements dg0, p61, ww0, rw2, ii6, ra7, kl5, ty5, e86, qr5, pj5, yj7, l6, ad2, xv, zv {
   public static TypeAdapters sInstance;
   public static final TypeAdapters adapterTag1 = new TypeAdapters((byte)1);
   public static final TypeAdapters adapterTag2 = new TypeAdapters((byte)2);
   public static final TypeAdapters adapterTag3 = new TypeAdapters((byte)3);
   public static final xt adapterTag19 = new xt((byte)19);
   public static final gy0 adapterTag17 = new gy0((byte)17);
   public static final gy0 adapterTag18 = new gy0((byte)18);
   public static final gy0 adapterTag19b = new gy0((byte)19);
   public static final gy0 adapterTag20 = new gy0((byte)20);
   public static final cs0 adapterTag4Alt = new cs0((byte)4);
   public static final TypeAdapters adapterTag4 = new TypeAdapters((byte)4);
   public static final TypeAdapters adapterTag5 = new TypeAdapters((byte)5);
   public static final TypeAdapters adapterTag6 = new TypeAdapters((byte)6);
   public static final jk2 adapterTag3Alt = new jk2((byte)3);
   public static final TypeAdapters adapterTag9 = new TypeAdapters((byte)9);
   public static final TypeAdapters adapterTag10 = new TypeAdapters((byte)10);
   public static final TypeAdapters adapterTag11 = new TypeAdapters((byte)11);
   public static final TypeAdapters adapterTag12 = new TypeAdapters((byte)12);
   public static final TypeAdapters adapterTag13 = new TypeAdapters((byte)13);
   public static final TypeAdapters adapterTag14 = new TypeAdapters((byte)14);
   public static final TypeAdapters adapterTag15 = new TypeAdapters((byte)15);
   public static final TypeAdapters adapterTag16 = new TypeAdapters((byte)16);
   public static final TypeAdapters adapterTag17b = new TypeAdapters((byte)17);
   public static final ez5 defaultConfig = new ez5(null, null, null, null, null);
   public static final TypeAdapters adapterTag18b = new TypeAdapters((byte)18);
   public static final TypeAdapters adapterTag19c = new TypeAdapters((byte)19);
   public static final TypeAdapters adapterTag20b = new TypeAdapters((byte)20);
   public static final TypeAdapters adapterTag21 = new TypeAdapters((byte)21);
   public final byte tag;

   public TypeAdaptersMerged(byte tag) {
      this.tag = tag;
   }

   // Offsets are packed as (x << 32) | y; here only the low (y) half is set.
   public static hp3 createPairsSpaceZeroInfinity(Pair[] pairs) {
      // The mask keeps the x half zero even for a float with its sign bit set. Here the start
      // packs to 0 and the end to 0x000000007F800000, the bits of positive infinity.
      return createPairs(Arrays.copyOf(pairs, pairs.length), Float.floatToRawIntBits(0.0F) & 0xffffffffL,
            Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL);
   }

   /**
    * Synchronized on the class, so concurrent first calls share one tag-0 instance; a value
    * already stored in the public sInstance field is returned as is.
    */
   public static synchronized TypeAdapters getInstance() {
      TypeAdapters instance = sInstance;
      if (instance == null) {
         instance = new TypeAdapters((byte)0);
         sInstance = instance;
      }

      return instance;
   }

   // Offsets are packed as (x << 32) | y; here only the high (x) half is set.
   public static hp3 createPairsShiftedZeroInfinity(Pair[] pairs) {
      // The end packs to 0x7F80000000000000: the bits of positive infinity shifted into the high
      // half, with the low half zero.
      return createPairs(Arrays.copyOf(pairs, pairs.length), (long)Float.floatToRawIntBits(0.0F) << 32,
            (long)Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32);
   }

   /**
    * Each pair holds a Number stop first and an lt0 colour second, giving two parallel lists of
    * pairs.length entries. An empty array gives two empty lists; a second element that is not lt0
    * throws ClassCastException.
    */
   public static hp3 createPairs(Pair[] pairs, long start, long end) {
      int length = pairs.length;
      ArrayList colors = new ArrayList<>(length);
      int index = 0;

      for(int colorIndex = 0; colorIndex < length; ++colorIndex) {
         lt0 color = (lt0)pairs[colorIndex].getSecond();
         long colorValue = color.a;
         colors.add(color);
      }

      int stopCount = pairs.length;
      ArrayList stops = new ArrayList<>(stopCount);

      for(; index < stopCount; ++index) {
         stops.add(Float.valueOf(((Number)pairs[index].getFirst()).floatValue()));
      }

      return new hp3(colors, stops, start, end, 0);
   }

   public static hp3 createFromList(List list) {
      return new hp3(list, (List)null, 0L, 9187343241974906880L, 0);
   }

   /**
    * Only a regular file named "firebaseSessions" blocking the parent path is deleted. If that
    * delete fails, the method logs and returns without creating the directory. A null parent does
    * nothing.
    */
   public static void ensureParentDirectory(File file) {
      try {
         File parentFile = file.getParentFile();
         if (parentFile != null) {
            if (parentFile.exists() && !parentFile.isDirectory() && o13.l(parentFile.getName(), "firebaseSessions")
                  && !parentFile.delete()) {
               ke7.c(parentFile, "Failed to delete conflicting file: ");
               return;
            }

            // A parent that is a regular file with any other name reaches this point.
            // Files.createDirectories then throws FileAlreadyExistsException, which ends up
            // wrapped below.
            if (!parentFile.isDirectory()) {
               try {
                  Files.createDirectories(parentFile.toPath());
                  return;
               } catch (Exception e) {
                  // Wrapped so that the message names the directory that could not be created.
                  throw new IOException("Failed to create directory: " + parentFile, e);
               }
            }
         }
      } catch (Throwable thrown) {
         // The IOException escapes although this method declares no checked exception.
         throw sneakyThrow(thrown);
      }
   }

   public static qb5 createRadial(List list, long center, float radius) {
      return new qb5(list, null, center, radius);
   }

   /**
    * Bit 2 forces the start to 0 and bit 4 forces the end to +infinity, ignoring the passed
    * values. For example, mask 6 gives 0 to infinity whatever start and end are. Both values go
    * into the low half only.
    */
   public static hp3 createFromListRange(List list, float start, float end, int defaultsMask) {
      float endValue = (defaultsMask & 4) != 0 ? Float.POSITIVE_INFINITY : end;
      long startOffset = Float.floatToRawIntBits((defaultsMask & 2) != 0 ? 0.0F : start) & 0xffffffffL;
      long endOffset = Float.floatToRawIntBits(endValue) & 0xffffffffL;
      return new hp3(list, null, startOffset, endOffset, 0);
   }

   @Override
   public final void o(pm1 density, int totalSize, int[] sizes, LayoutDirection direction, int[] outPositions) {
      if (direction == LayoutDirection.Ltr) {
         bw.e(totalSize, sizes, outPositions, false);
         return;
      }

      bw.e(totalSize, sizes, outPositions, true);
   }

   @Override
   public final void s(pm1 density, int totalSize, int[] sizes, int[] outPositions) {
      bw.e(totalSize, sizes, outPositions, false);
   }

   @Override
   public final String k() {
      return "multipart/mixed;incrementalSpec=v0.2, application/graphql-response+json, application/json";
   }

   @Override
   public final boolean m(Object first, Object second) {
      return false;
   }

   @Override
   public final boolean l(Object first, Object second) {
      return o13.l(first, second);
   }

   @Override
   public final Object c(Object saved) {
      List values = (List)saved;
      Object textValue = values.get(0);
      textValue.getClass();
      String text = (String)textValue;
      Object startValue = values.get(1);
      startValue.getClass();
      int start = (Integer)startValue;
      Object endValue = values.get(2);
      endValue.getClass();
      int end = (Integer)endValue;
      Object annotationsValue = values.get(3);
      Object compositionValue = values.get(4);
      gr6 composition;
      if (compositionValue != null) {
         // The restored composition range is paired with the restored text length.
         Object restored = ((Function1)zs6.e.t).invoke(compositionValue);
         restored.getClass();
         zs6 range = (zs6)restored;
         composition = new gr6(range, text.length());
      } else {
         composition = null;
      }

      long selection = tt3.a(start, end);
      annotationsValue.getClass();
      ng4 annotations = bc8.K(annotationsValue);
      return new dr6(text, selection, annotations, composition);
   }

   @Override
   public final Object n(vq5 scope, Object value) {
      dr6 textValue = (dr6)value;
      gr6 composition = textValue.c().s;
      Object savedComposition;
      if (composition != null) {
         zs6 range = composition.a;
         savedComposition = ((Function2)zs6.e.s).invoke(scope, range);
      } else {
         savedComposition = null;
      }

      Object[] values = new Object[5];
      values[0] = textValue.c().t.toString();
      long selection = textValue.c().u;
      int rangeConstant = ps6.c;
      values[1] = (int)(selection >> 32);
      values[2] = (int)(textValue.c().u & 0xffffffffL);
      values[3] = bc8.M(scope, textValue.a);
      values[4] = savedComposition;
      return ft0.S(values);
   }

   @Override
   public final Object fromJson(o43 reader, qa1 adapters) {
      switch (this.tag) {
         case 22:
            adapters.getClass();
            return reader.nextBoolean();
         default:
            adapters.getClass();
            String value = reader.i();
            value.getClass();
            return value;
      }
   }

   @Override
   public final Object e() {
      return defaultConfig;
   }

   @Override
   public final void toJson(c53 writer, qa1 adapters, Object value) {
      switch (this.tag) {
         case 22:
            writer.H((Boolean)value);
            return;
         default:
            String text = (String)value;
            text.getClass();
            writer.u(text);
            return;
      }
   }

   /**
    * The passed modifier, shape, colour, width and height are used only when bit 1 of changed is
    * set and B() is false. Otherwise the theme shape, a colour derived from the theme with factor
    * 0.4, 32 × 4 and a 22 padding replace them.
    */
   public final void renderBackground(Modifier modifier, float width, float height, RoundedCornerShape shape, long color, Composer composer, int changed) {
      Composer composerImpl = (Composer)composer;
      composerImpl.startRestartGroup(677171593);
      int dirty = changed | 0x25b6;
      RoundedCornerShape actualShape;
      Modifier actualModifier;
      if ((dirty & 0x2493) != 9362 || !composerImpl.getSkipping()) {
         composerImpl.startDefaults();
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            actualModifier = modifier;
            actualShape = shape;
         } else {
            mw1 themeLocal = i14.b;
            actualShape = ((e14)composerImpl.consume(themeLocal)).c.e;
            color = lt0.c(0.4F, ((e14)composerImpl.consume(themeLocal)).a.r);
            actualModifier = Modifier.Companion;
            width = 32.0F;
            height = 4.0F;
         }

         composerImpl.endDefaults();
         Modifier paddedModifier = f21.F(actualModifier, 0.0F, 22.0F, 1);
         // Created only when the slot is empty, so later recompositions reuse the same block.
         Object semanticsBlock = composerImpl.rememberedValue();
         if (semanticsBlock == Composer.Companion.getEmpty()) {
            semanticsBlock = new ev((byte)15);
            composerImpl.updateRememberedValue(semanticsBlock);
         }

         wj6.a(lx5.b(paddedModifier, false, (Function1)semanticsBlock), actualShape, color, 0L, 0.0F, 0.0F, null,
               zz7.M(1878645646, new cf0(width, height, (byte)0), composerImpl), composerImpl, 12582912, 120);
      } else {
         composerImpl.skipToGroupEnd();
         actualModifier = modifier;
         actualShape = shape;
      }

      // The restart lambda captures the resolved values, not the caller's originals.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new df0(this, actualModifier, width, height, actualShape, color, changed));
      }
   }

   @Override
   public final Object j(FileInputStream stream) throws CorruptionException {
      try {
         j33 json = j33.d;
         String content = qh6.U(d88.v(stream));
         tq4 module = json.b;
         return (ez5)json.a((KSerializer)ez5.Companion.serializer(), content);
      } catch (Exception e) {
         throw new CorruptionException("Cannot parse session configs", e);
      }
   }

   @Override
   public final void p(Object value, hh0 output) throws IOException {
      ez5 config = (ez5)value;
      byte[] bytes = j33.d.b((KSerializer)ez5.Companion.serializer(), config).getBytes(fp0.a);
      bytes.getClass();
      ((FileOutputStream)output.s).write(bytes);
   }

   @Override
   public final void h(hi6 items) {
      items.clear();
   }

   @Override
   public final Rect f(Activity activity) {
      try {
         pp2 companion = dg0.a;
         Rect bounds = new Rect();
         Configuration configuration = activity.getResources().getConfiguration();
         DisplayCutout cutout = null;
         try {
            Field windowConfigurationField = Configuration.class.getDeclaredField("windowConfiguration");
            windowConfigurationField.setAccessible(true);
            Object windowConfiguration = windowConfigurationField.get(configuration);
            if (activity.isInMultiWindowMode()) {
               Object windowBounds = windowConfiguration.getClass().getDeclaredMethod("getBounds", null).invoke(windowConfiguration, null);
               windowBounds.getClass();
               bounds.set((Rect)windowBounds);
            } else {
               Object appBounds = windowConfiguration.getClass().getDeclaredMethod("getAppBounds", null).invoke(windowConfiguration, null);
               appBounds.getClass();
               bounds.set((Rect)appBounds);
            }
         } catch (Exception e) {
            // Only reflection failures fall back to the display rect size; any other exception is
            // rethrown.
            if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException)
                  && !(e instanceof IllegalAccessException) && !(e instanceof InvocationTargetException)) {
               throw e;
            }

            companion.getClass();
            activity.getWindowManager().getDefaultDisplay().getRectSize(bounds);
         }

         Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
         Point realSize = new Point();
         defaultDisplay.getRealSize(realSize);
         // In full-screen mode the bounds are grown over the navigation bar. For example, bottom
         // 2220 plus a 120 bar equals the real height 2340, so bottom becomes 2340.
         if (!activity.isInMultiWindowMode()) {
            Resources resources = activity.getResources();
            int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            int navigationBarHeight;
            if (identifier > 0) {
               navigationBarHeight = resources.getDimensionPixelSize(identifier);
            } else {
               navigationBarHeight = 0;
            }

            // Extend the bounds over the navigation bar on whichever edge it sits.
            int extendedBottom = bounds.bottom + navigationBarHeight;
            if (extendedBottom == realSize.y) {
               bounds.bottom = extendedBottom;
            } else {
               int extendedRight = bounds.right + navigationBarHeight;
               if (extendedRight == realSize.x) {
                  bounds.right = extendedRight;
               } else if (bounds.left == navigationBarHeight) {
                  bounds.left = 0;
               }
            }
         }

         // Still smaller than the real display, so the cutout from the hidden DisplayInfo may
         // explain the gap.
         if ((bounds.width() < realSize.x || bounds.height() < realSize.y) && !activity.isInMultiWindowMode()) {
            try {
               Object[] invokeArgs = new Object[1];
               Class[] parameterTypes = new Class[1];
               Constructor<?> constructor = Class.forName("android.view.DisplayInfo").getConstructor(null);
               constructor.setAccessible(true);
               Object displayInfo = constructor.newInstance(null);
               Class displayClass = defaultDisplay.getClass();
               parameterTypes[0] = displayInfo.getClass();
               invokeArgs[0] = displayInfo;
               Method getDisplayInfo = displayClass.getDeclaredMethod("getDisplayInfo", parameterTypes);
               getDisplayInfo.setAccessible(true);
               getDisplayInfo.invoke(defaultDisplay, invokeArgs);
               Field cutoutField = displayInfo.getClass().getDeclaredField("displayCutout");
               cutoutField.setAccessible(true);
               Object cutoutValue = cutoutField.get(displayInfo);
               if (cutoutValue instanceof DisplayCutout) {
                  cutout = (DisplayCutout)cutoutValue;
               }
            } catch (Exception e) {
               if (!(e instanceof ClassNotFoundException) && !(e instanceof NoSuchMethodException)
                     && !(e instanceof NoSuchFieldException) && !(e instanceof IllegalAccessException)
                     && !(e instanceof InvocationTargetException) && !(e instanceof InstantiationException)) {
                  throw e;
               }

               companion.getClass();
            }

            // Each edge is pushed out only when its gap equals that side's safe inset. For
            // example, top 80 with a top inset of 80 gives top 0.
            if (cutout != null) {
               if (bounds.left == cutout.getSafeInsetLeft()) {
                  bounds.left = 0;
               }

               if (realSize.x - bounds.right == cutout.getSafeInsetRight()) {
                  int right = bounds.right;
                  bounds.right = cutout.getSafeInsetRight() + right;
               }

               if (bounds.top == cutout.getSafeInsetTop()) {
                  bounds.top = 0;
               }

               if (realSize.y - bounds.bottom == cutout.getSafeInsetBottom()) {
                  int bottom = bounds.bottom;
                  bounds.bottom = cutout.getSafeInsetBottom() + bottom;
               }
            }
         }

         return bounds;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final uj7 a(Context context, qm1 densityHelper) {
      context.getClass();
      Context unwrapped = context;

      while(true) {
         // Falls back to the original context. An Application is itself a ContextWrapper whose
         // base is not, so it reaches the Application check below.
         if (!(unwrapped instanceof ContextWrapper)) {
            unwrapped = context;
            break;
         }

         if (unwrapped instanceof Activity || unwrapped instanceof InputMethodService) {
            break;
         }

         ContextWrapper wrapper = (ContextWrapper)unwrapped;
         if (wrapper.getBaseContext() == null) {
            break;
         }

         unwrapped = wrapper.getBaseContext();
         unwrapped.getClass();
      }

      if (unwrapped instanceof Activity) {
         Activity activity = (Activity)unwrapped;
         dg0.a.getClass();
         int sdkInt = Build.VERSION.SDK_INT;
         // The implementation is chosen by API level: 30+, 29, 28 (this class, tag 2), then older.
         Rect bounds = (sdkInt >= 30 ? eg0.c : sdkInt >= 29 ? hx1.I : sdkInt >= 28 ? adapterTag2 : zb5.t).f(activity);
         cg0 windowBounds = new cg0(bounds);
         float density = densityHelper.k(activity);
         return new uj7(windowBounds, density);
      }

      // Any other context type yields null after reporting.
      if (!(unwrapped instanceof InputMethodService) && !(unwrapped instanceof Application)) {
         q12.q("Must provide a UiContext or Application Context");
         return null;
      }

      // Non-activity contexts get the full real display size at the origin.
      Object systemService = context.getSystemService("window");
      systemService.getClass();
      Display defaultDisplay = ((WindowManager)systemService).getDefaultDisplay();
      defaultDisplay.getClass();
      Point realSize = new Point();
      defaultDisplay.getRealSize(realSize);
      int width = realSize.x;
      int height = realSize.y;
      Rect bounds = new Rect(0, 0, width, height);
      float density = densityHelper.k(context);
      return new uj7(bounds, density);
   }

   @Override
   public final float b() {
      return 0.0F;
   }

   @Override
   public final xi5 g(xi5 value, jn4 context) {
      return value;
   }

   @Override
   public final Object i(ym container) {
      Object executor = container.g(new c45(i50.class, Executor.class));
      executor.getClass();
      return fp7.l((Executor)executor);
   }

   @Override
   public final Object q(com.airbnb.lottie.parser.moshi.a reader, float scale) {
      JsonReader$Token token = reader.x();
      if (token == JsonReader$Token.BEGIN_ARRAY) {
         return y43.b(reader, scale);
      }

      if (token == JsonReader$Token.BEGIN_OBJECT) {
         return y43.b(reader, scale);
      }

      // Reads two consecutive numbers as x and y, then skips the rest of the enclosing container.
      // For example, 10 and 20 at scale 2 give (20, 40).
      if (token == JsonReader$Token.NUMBER) {
         PointF point = new PointF((float)reader.nextDouble() * scale, (float)reader.nextDouble() * scale);
         while (reader.hasNext()) {
            reader.n();
         }

         return point;
      }

      q22.o(token, "Cannot convert json to point. Next token is ");
      return null;
   }

   @Override
   public final tw2 t() {
      return new ha7();
   }

   @Override
   public final String toString() {
      switch (this.tag) {
         case 18:
            return "StructuralEqualityPolicy";
         case 26:
            return "Arrangement#SpaceBetween";
         default:
            return super.toString();
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
