/*
 * Gathers unrelated helpers in one class: builders for process records, button and text models
 * read from protocol objects, gradient brushes, a cipher-suite lookup cache, a block-level
 * Markdown parse and a stack-trace shortener, plus small implementations of many single-method
 * interfaces. Each instance holds an integer kind, and only get() and toString() branch on it.
 * getCurrentProcess builds on getAppProcesses and falls back to createProcessInfo. getCipherSuite
 * and createCipherSuite share the TlsCipher cache, and parseMarkdown hands the productions
 * gathered by its marker parser to a tree builder.
 */
package io;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.fragment.app.FragmentActivity;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig$Flag;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import org.intellij.markdown.MarkdownParsingException;
import org.intellij.markdown.parser.markerblocks.MarkerBlock$ClosingAction;
import org.intellij.markdown.parser.markerblocks.MarkerBlock$EventAction;

/**
 * Holds no state but kind, so any instance serves the interface methods that do not read it.
 */
public final class AppHelper2 implements ComponentCreator, ErrorConsumer, Marker3, ByteConverter, ActivityCallback, ByteTransform, LoaderFactory, ValueProvider, HitTestSource, BodyConverter, HorizontalArrangement, FrameTrimmer, FlagSource, CipherSuiteSource, ProcessSource, TypedConverter {
   /**
    * None of these preset kinds matches a case in get() or toString(), so for them get() takes its
    * default branch and toString() falls back to Object's form.
    */
   public static final AppHelper2 ARRANGEMENT_CENTER = new AppHelper2(1);
   public static final AppHelper2 ARRANGEMENT_START = new AppHelper2(2);
   public static final AppHelper2 ARRANGEMENT_TOP = new AppHelper2(3);
   public static final AppHelper2 ARRANGEMENT_END = new AppHelper2(4);
   public static final AppHelper2 ARRANGEMENT_BOTTOM = new AppHelper2(5);
   public static final DispatchAdapter FALLBACK_MEASURE_POLICY = new DispatchAdapter(26);
   public static final DispatchAdapter FALLBACK_ROW_POLICY = new DispatchAdapter(27);
   public static final AppHelper2 ARRANGEMENT_SPACE_EVENLY = new AppHelper2(7);
   public static final AppHelper2 ARRANGEMENT_SPACE_AROUND = new AppHelper2(8);
   public final int kind;

   public AppHelper2(int kind) {
      this.kind = kind;
   }

   public AppHelper2(int kind, Object obj) {
      this.kind = kind;
   }

   /**
    * Registers a new TlsCipher under javaName without looking for an existing entry, and without
    * the TLS_/SSL_ alternate that getCipherSuite tries.
    */
   public static TlsCipher createCipherSuite(AppHelper2 helper, String javaName) {
      TlsCipher result = new TlsCipher(javaName);
      TlsCipher.cache.put(javaName, result);
      return result;
   }

   /**
    * Builds a non-default record: defaultProcess false, and setFlags ending with bits 1, 2 and 4
    * set. Example: getCurrentProcess passes importance 0 and selectionReason 12; 12 & 4 is 4, so
    * importance is forced to 0 whatever was passed.
    */
   public static ProcessInfoValue createProcessInfo(AppHelper2 helper, String processName, int pid, int importance, int selectionReason) {
      // bit 4 of the mask means the importance argument was left at its default
      if ((selectionReason & 4) != 0) {
         importance = 0;
      }

      NullChecks.checkParameter(processName, "processName");
      ProcessInfoBuilder builder = new ProcessInfoBuilder();
      builder.processName = processName;
      builder.pid = pid;
      byte mask = (byte)(builder.setFlags | 1);
      builder.importance = importance;
      builder.defaultProcess = false;
      builder.setFlags = (byte)((byte)(mask | 2) | 4);
      return builder.build();
   }

   /**
    * Builds the url from createTextBuilder; a button is added only when the button proto differs
    * from its default instance, and then it needs a background colour, text and a text colour, or
    * IllegalArgumentException is thrown.
    */
   public static ActionModel buildButtonModel(ActionProto event, ButtonProto model) {
      CameraRef builder = createTextBuilder(event);
      // An all-default button proto means no button: builder.second stays unset and the model
      // carries only the url, which is null when the action url was empty.
      if (!model.equals(ButtonProto.getDefaultInstance())) {
         String backgroundColor = null;
         if (!TextUtils.isEmpty(model.getButtonHexColor())) {
            backgroundColor = model.getButtonHexColor();
         }

         TextModel textModel = null;
         if (model.hasText()) {
            TextProto text = model.getText();
            String textColor = null;
            String label = !TextUtils.isEmpty(text.getText()) ? text.getText() : null;
            if (!TextUtils.isEmpty(text.getHexColor())) {
               textColor = text.getHexColor();
            }

            // Checked inside the text branch, so text without a colour fails here even if the
            // background colour is missing too.
            if (TextUtils.isEmpty(textColor)) {
               throw new IllegalArgumentException("Text model must have a color");
            }

            textModel = new TextModel(label, textColor);
         }

         // Example: a button with a colour but no text passes this check and fails on the next one
         // with "Button model must have text".
         if (TextUtils.isEmpty(backgroundColor)) {
            throw new IllegalArgumentException("Button model must have a color");
         }

         if (textModel == null) {
            throw new IllegalArgumentException("Button model must have text");
         }

         builder.second = new ButtonModel(textModel, backgroundColor);
      }

      return new ActionModel((String)builder.first, (ButtonModel)builder.second);
   }

   /**
    * The colour is required, while an empty text string is kept as a null label.
    */
   public static TextModel buildTextModel(TextProto model) {
      String color = null;
      if (!TextUtils.isEmpty(model.getHexColor())) {
         color = model.getHexColor();
      }

      String text = null;
      if (!TextUtils.isEmpty(model.getText())) {
         text = model.getText();
      }

      if (TextUtils.isEmpty(color)) {
         throw new IllegalArgumentException("Text model must have a color");
      } else {
         return new TextModel(text, color);
      }
   }

   /**
    * Only first is filled here, with the action url when it is non-empty; second is left for
    * buildButtonModel.
    */
   public static CameraRef createTextBuilder(ActionProto event) {
      CameraRef builder = new CameraRef(2, false);
      if (!TextUtils.isEmpty(event.getActionUrl())) {
         String text = event.getActionUrl();
         if (!TextUtils.isEmpty(text)) {
            builder.first = text;
         }
      }

      return builder;
   }

   /**
    * Keeps the running processes whose uid equals the app's uid and turns each into a record whose
    * defaultProcess is true only when its name equals the application's processName.
    */
   public static ArrayList getAppProcesses(Context context) {
      NullChecks.checkParameter(context, "context");
      int currentUid = context.getApplicationInfo().uid;
      String currentPackage = context.getApplicationInfo().processName;
      // Anything other than an ActivityManager, null included, counts as no manager, which yields
      // an empty list rather than an exception.
      Object manager = context.getSystemService("activity");
      if (!(manager instanceof ActivityManager)) {
         manager = null;
      }

      List runningProcessInfos = null;
      ActivityManager activityManager = (ActivityManager)manager;
      if (activityManager != null) {
         runningProcessInfos = activityManager.getRunningAppProcesses();
      }

      // A null list from the manager is replaced by the empty list, so both loops just produce
      // nothing.
      Iterable iterable = kotlin.collections.a.q(runningProcessInfos == null ? (List)(EmptyList.INSTANCE) : runningProcessInfos);
      Collection destination = new ArrayList();
      Iterator iterator = iterable.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         if (((ActivityManager.RunningAppProcessInfo)element).uid == currentUid) {
            destination.add(element);
         }
      }

      iterable = (List)destination;
      destination = new ArrayList(IterableSizes.collectionSizeOrDefault(iterable, 10));
      iterator = iterable.iterator();

      while(iterator.hasNext()) {
         ActivityManager.RunningAppProcessInfo runningProcess = (ActivityManager.RunningAppProcessInfo)iterator.next();
         ProcessInfoBuilder builder = new ProcessInfoBuilder();
         String safeName = runningProcess.processName;
         // One unnamed process aborts the whole call with a NullPointerException instead of
         // skipping that entry.
         if (safeName == null) {
            throw new NullPointerException("Null processName");
         } else {
            builder.processName = safeName;
            builder.pid = runningProcess.pid;
            byte mask = (byte)(builder.setFlags | 1);
            builder.importance = runningProcess.importance;
            builder.setFlags = (byte)(mask | 2);
            builder.defaultProcess = NullChecks.areEqual(safeName, currentPackage);
            builder.setFlags |= 4;
            destination.add(builder.build());
         }
      }

      return (ArrayList)destination;
   }

   public static GradientBrush createLinearGradient(List colors, float startX, float endX) {
      // Packs a point into one long: x's raw float bits in the high 32 bits, y's in the low 32.
      // The mask keeps only the low word, so a negative y cannot sign-extend over x.
      long start = (long)Float.floatToRawIntBits(startX) << 32 | (long)Float.floatToRawIntBits(0.0F) & 4294967295L;
      long end = (long)Float.floatToRawIntBits(endX) << 32 | (long)Float.floatToRawIntBits(0.0F) & 4294967295L;
      return new GradientBrush(colors, (List)null, start, end);
   }

   /**
    * Splits each pair into a ComposeColor and a Float offset in array order, so colours.get(i) and
    * offsets.get(i) come from the same stop; components of other types throw ClassCastException.
    */
   public static GradientBrush createGradientWithStops(Pair[] stops, long start, long end) {
      int index = 0;
      int count = stops.length;
      ArrayList colors = new ArrayList(count);

      for(int i = 0; i < count; ++i) {
         long value = ((ComposeColor)stops[i].d()).value;
         colors.add(new ComposeColor(value));
      }

      count = stops.length;
      ArrayList offsets = new ArrayList(count);

      for(; index < count; ++index) {
         offsets.add(Float.valueOf(((Number)stops[index].c()).floatValue()));
      }

      return new GradientBrush(colors, offsets, start, end);
   }

   public static GradientBrush createDefaultGradient(Pair[] stops) {
      stops = (Pair[])Arrays.copyOf(stops, stops.length);
      long start = (long)Float.floatToRawIntBits(0.0F) << 32 | (long)Float.floatToRawIntBits(0.0F) & 4294967295L;
      // The end point has x 0 and y positive infinity, so the gradient runs along the y axis from
      // the origin with an unbounded end.
      long end = (long)Float.floatToRawIntBits(0.0F) << 32 | (long)Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 4294967295L;
      return createGradientWithStops(stops, start, end);
   }

   @Override
   public Object provideBackgroundExecutor(CreditViewBinding c) {
      // The Executor registered under BackgroundQualifier is passed through NullChecks.checkValue,
      // then adapted with DispatcherFactory.fromExecutor.
      Object executor = c.get(new QualifiedKey(BackgroundQualifier.class, Executor.class));
      NullChecks.checkValue(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
      return DispatcherFactory.fromExecutor((Executor)executor);
   }

   @Override
   public DataLoader createUriTransformer(ScanResultDao dao) {
      DataLoader loader = dao.build(Uri.class, ParcelFileDescriptor.class);
      return new WrappingLoader(loader, 0);
   }

   @Override
   public int getValue() {
      return 16;
   }

   @Override
   public void accept(Object value) {
      // The error is wrapped in RxJava's OnErrorNotImplementedException before reaching
      // ErrorHooks.onError; a non-Throwable argument throws ClassCastException.
      Throwable error = (Throwable)value;
      ErrorHooks.onError(new OnErrorNotImplementedException(error));
   }

   @Override
   public Object asBytes(Object value) {
      // No conversion happens in asBytes, toBytes or fromBytes: the casts throw ClassCastException
      // for anything but a byte array.
      return (byte[])value;
   }

   @Override
   public void onActivityReady(FragmentActivity activity) {
   }

   @Override
   public byte[] toBytes(Object value) {
      return (byte[])value;
   }

   @Override
   public Object fromBytes(byte[] bytes) {
      return bytes;
   }

   @Override
   public byte[] process(byte[] source, int offset, int length) {
      // A negative length throws NegativeArraySizeException, a range outside source makes
      // System.arraycopy throw, and length 0 gives an empty array.
      byte[] copy = new byte[length];
      System.arraycopy(source, offset, copy, 0, length);
      return copy;
   }

   @Override
   public Object get() {
      // Kinds 15 and 17 build a new object per call, 18 returns the shared SharedInstance, and
      // every other kind builds scheduler settings.
      switch (this.kind) {
         case 15: {
            long timeToLive = TimeUnit.DAYS.toMillis(1L);
            // Bit 1 stands for limit and bit 2 for timeToLiveMillis; with both set the mask is 3
            // and the config is returned, while a clear bit would name its property in the
            // exception message.
            byte setFlags = (byte)((byte)1 | 2);
            if (setFlags == 3) {
               return new CacheConfig(timeToLive);
            }

            StringBuilder missing = new StringBuilder();
            if ((setFlags & 1) == 0) {
               missing.append(" limit");
            }

            if ((setFlags & 2) == 0) {
               missing.append(" timeToLiveMillis");
            }

            throw new IllegalStateException(StringUtils.concat("Missing required properties:", missing));
         }
         case 17:
            return new ExecutorWrapper(Executors.newSingleThreadExecutor());
         case 18:
            return SharedInstance.INSTANCE;
         default: {
            // DEFAULT gets first value 30000, HIGHEST 1000 and VERY_LOW 86400000; all share the
            // second value 86400000, and only VERY_LOW carries a flag, DEVICE_IDLE.
            TimeSource clock = new TimeSource(2);
            HashMap configs = new HashMap();
            Priority defaultPriority = Priority.DEFAULT;
            Set noFlags = Collections.EMPTY_SET;
            if (noFlags == null) {
               throw new NullPointerException("Null flags");
            }

            configs.put(defaultPriority, new PrioritySettings(30000L, 86400000L, noFlags));
            Priority highestPriority = Priority.HIGHEST;
            if (noFlags == null) {
               throw new NullPointerException("Null flags");
            }

            configs.put(highestPriority, new PrioritySettings(1000L, 86400000L, noFlags));
            Priority veryLowPriority = Priority.VERY_LOW;
            if (noFlags == null) {
               throw new NullPointerException("Null flags");
            }

            SchedulerConfig$Flag[] idleFlags = {SchedulerConfig$Flag.DEVICE_IDLE};
            Set idleOnly = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(idleFlags)));
            if (idleOnly == null) {
               throw new NullPointerException("Null flags");
            }

            configs.put(veryLowPriority, new PrioritySettings(86400000L, 86400000L, idleOnly));
            // Three priorities are configured; if Priority has more values, this throws rather
            // than leave one without settings.
            if (configs.keySet().size() < Priority.values().length) {
               throw new IllegalStateException("Not all priorities have been configured");
            }

            new HashMap<>();
            return new SchedulerSettings(clock, configs);
         }
      }
   }

   @Override
   public boolean shouldDrawNode(androidx.compose.ui.node.h node) {
      return true;
   }

   @Override
   public void drawNodeLayer(androidx.compose.ui.node.h node, long offset, HitTestBuffer drawScope, int nBounds, boolean layerWillBeClosed) {
      // Forwards all four arguments to the node unchanged.
      node.A(offset, drawScope, nBounds, layerWillBeClosed);
   }

   /**
    * Walks a modifier-node tree with an explicit stack. A PointerInputNode gets onVisited() and is
    * not descended into; a DelegatingNode whose kindSet has bit 16 is descended through its
    * delegates that also have bit 16. The only return is false, when the node to visit is null.
    */
   @Override
   public boolean propagateDrawFlags(ModifierNode node) {
      NodeVector before = null;

      while(true) {
         int matches = 0;
         if (node == null) {
            return false;
         }

         if (node instanceof PointerInputNode) {
            ((PointerInputNode)node).onVisited();
         } else if ((node.kindSet & 16) != 0 && node instanceof DelegatingNode) {
            for(ModifierNode delegate = ((DelegatingNode)node).firstDelegate; delegate != null; delegate = delegate.child) {
               if ((delegate.kindSet & 16) != 0) {
                  // A single matching delegate is followed directly. At the second match the
                  // first, still in node, is pushed and node cleared, and every further match is
                  // pushed too.
                  if (++matches == 1) {
                     node = delegate;
                  } else {
                     if (before == null) {
                        before = new NodeVector(new ModifierNode[16]);
                     }

                     if (node != null) {
                        before.add(node);
                        node = null;
                     }

                     before.add(delegate);
                  }
               }
            }

            if (matches == 1) {
               continue;
            }
         }

         // Example: delegates A, B and C where only A and C have bit 16 leave the stack as [A, C];
         // C is popped and visited before A.
         node = NodeVectors.popLast(before);
      }
   }

   /**
    * Runs block-level Markdown parsing with a stack of open BlockMarkers in markerParser.markers.
    * At each stop it updates line constraints, lets open markers react once the offset reaches
    * nextOffset, opens new blocks at the content start, emits tokens for constraint prefixes, then
    * advances. Finally all markers are closed and a root node of the given type spanning the text
    * is added.
    */
   public SyntaxNode parseMarkdown(NodeType type, String text) {
      ProductionBuffer production = new ProductionBuffer(0);
      CheckboxConstraints base = CheckboxConstraints.BASE;
      ListMarkerParser markerParser = new ListMarkerParser(production, base);
      int startOffset = production.position;
      TextPosition position = (TextPosition)new TextScanner(text).start;

      while(position != null) {
         int offset = position.offset;
         production.position = offset;
         ArrayList markers = markerParser.markers;
         String line = position.line;
         int offsetInLine = position.offsetInLine;
         // An offsetInLine of -1 marks a line start: the state is rebuilt with startConstraints as
         // current and, as next, the value topConstraints derives for this position.
         if (offsetInLine == -1) {
            org.intellij.markdown.parser.constraints.a nextConstraints = ((org.intellij.markdown.parser.constraints.a)markerParser.topConstraints).b(position);
            org.intellij.markdown.parser.constraints.a startConstraints = markerParser.startConstraints;
            markerParser.state = new ParserState(startConstraints, nextConstraints, markers);
         } else {
            LineConstraints next = markerParser.state.next;
            NullChecks.checkParameter(next, "constraints");
            // When the position sits right after the prefix of the next constraints, those become
            // current and an update for this position is tried; a null update keeps next
            // unchanged.
            if (offsetInLine == ConstraintsUtil.charsEaten(next, line)) {
               LineConstraints previousNext = markerParser.state.next;
               LineConstraints updated = ((org.intellij.markdown.parser.constraints.a)previousNext).a(position);
               if (updated == null) {
                  updated = markerParser.state.next;
               }

               markerParser.state = new ParserState(previousNext, updated, markers);
            }
         }

         boolean changed;
         if (offset >= markerParser.nextOffset) {
            int index = markers.size();
            // Markers are visited from the innermost outward; the size check is needed because
            // closing children or removing a marker can shrink the list below index.
            while(index > 0) {
               index--;
               if (index >= markers.size()) {
                  continue;
               }

               BlockMarker marker = (BlockMarker)markers.get(index);
               LineConstraints currentConstraints = markerParser.state.current;
               NullChecks.checkParameter(currentConstraints, "currentConstraints");
               int markerOffset = marker.nextOffset;
               ProcessingResult pass = ProcessingResult.PASS;
               ProcessingResult result;
               // A marker with a pending result but not at its own offset continues. One whose
               // nextOffset is reached and either equals offset or finds the position interesting
               // uses its pending result or processToken; otherwise PASS, which leaves the stack
               // untouched.
               if (markerOffset != offset && marker.pendingResult != null) {
                  result = ProcessingResult.CONTINUE;
               } else if (markerOffset != -1 && markerOffset <= offset && (markerOffset >= offset || marker.isInteresting(position))) {
                  result = marker.pendingResult;
                  if (result == null) {
                     result = marker.processToken(position, currentConstraints);
                  }
               } else {
                  result = pass;
               }

               if (NullChecks.areEqual(result, pass)) {
                  continue;
               }

               // Children above index are closed first; a marker that accepts its own action is
               // then removed and the state refreshed.
               markerParser.closeChildren(index, (MarkerBlock$ClosingAction)result.childrenAction);
               if (marker.acceptAction((MarkerBlock$ClosingAction)result.selfAction)) {
                  markers.remove(index);
                  markerParser.refreshState();
               }

               MarkerBlock$EventAction cancel = MarkerBlock$EventAction.CANCEL;
               // CANCEL keeps outer markers from seeing this position.
               if ((MarkerBlock$EventAction)result.eventAction == cancel) {
                  break;
               }
            }

            changed = true;
         } else {
            changed = false;
         }

         LineConstraints current = markerParser.state.current;
         NullChecks.checkParameter(current, "constraints");
         boolean atContent = offsetInLine == ConstraintsUtil.charsEaten(current, line);
         ProductionBuffer holder = markerParser.production;
         if (atContent) {
            BlockMarker last = (BlockMarker)kotlin.collections.a.y(markers);
            // New blocks open only at the end of the current prefix and under a top marker that
            // allows sub-blocks, or with no marker open.
            if (last == null || last.allowsSubBlocks()) {
               List created;
               if (offsetInLine != -1) {
                  LineConstraints constraints = markerParser.state.current;
                  NullChecks.checkParameter(constraints, "constraints");
                  if (offsetInLine != ConstraintsUtil.charsEaten(constraints, line)) {
                     throw new MarkdownParsingException("", 0);
                  }

                  Iterator providers = markerParser.providers.iterator();
                  // Providers are tried in order and the first non-empty list wins; if none yields
                  // a block, a paragraph opens when the position is at or past the next prefix and
                  // non-whitespace remains.
                  do {
                     if (!providers.hasNext()) {
                        if (offsetInLine >= ConstraintsUtil.charsEaten(markerParser.state.next, line) && position.charsToNonWhitespace() != null) {
                           LineConstraints paragraphConstraints = markerParser.state.current;
                           ProductionMarker productionMarker = new ProductionMarker(holder);
                           InterruptCheck interrupter = markerParser.interrupter;
                           created = ListFactory.singletonList(new ParagraphBlock(paragraphConstraints, productionMarker, interrupter));
                           break;
                        }

                        created = EmptyList.INSTANCE;
                        break;
                     }

                     created = ((BlockProvider)providers.next()).createBlocks(position, holder, markerParser.state);
                  } while(created.isEmpty());
               } else {
                  created = markerParser.initialBlocks;
               }

               // The state is refreshed after each pushed block, so later blocks see earlier ones.
               for(BlockMarker block : (List<BlockMarker>)created) {
                  NullChecks.checkParameter(block, "newMarkerBlock");
                  markers.add(block);
                  markerParser.refreshState();
                  changed = true;
               }
            }
         }

         if (changed) {
            BlockMarker last = (BlockMarker)kotlin.collections.a.y(markers);
            int nextOffset;
            if (last != null) {
               // A pending result forces a stop at the very next offset; otherwise the marker's
               // nextOffset is recomputed only when it is not ahead of the position.
               if (last.pendingResult != null) {
                  nextOffset = offset + 1;
               } else {
                  int lastOffset = last.nextOffset;
                  if (lastOffset != -1 && lastOffset <= offset) {
                     last.nextOffset = last.computeNextOffset(position);
                  }

                  nextOffset = last.nextOffset;
               }
            } else {
               nextOffset = position.nextLineOrEndOffset();
            }

            // -1 means no further stop; Integer.MAX_VALUE keeps offset >= nextOffset false for the
            // rest of the text.
            if (nextOffset == -1) {
               nextOffset = Integer.MAX_VALUE;
            }

            markerParser.nextOffset = nextOffset;
         }

         constraintTokens: {
            if (offsetInLine != -1) {
               LineConstraints constraints = markerParser.state.current;
               NullChecks.checkParameter(constraints, "constraints");
               if (offsetInLine != ConstraintsUtil.charsEaten(constraints, line)) {
                  break constraintTokens;
               }
            }

            // eaten is how far the next prefix reaches past the position; if positive, the prefix
            // is tokenised when the guard on the next and top constraints holds, and the loop
            // jumps past it instead of to nextOffset.
            int eaten = ConstraintsUtil.charsEaten(markerParser.state.next, line) - offsetInLine;
            if (eaten > 0) {
               if (offsetInLine != -1 && ((org.intellij.markdown.parser.constraints.a)markerParser.state.next).g()
                     <= ((org.intellij.markdown.parser.constraints.a)markerParser.topConstraints).g()) {
                  LineConstraints next = markerParser.state.next;
                  NullChecks.checkParameter(next, "constraints");
                  if (next instanceof CheckboxConstraints && ((CheckboxConstraints)next).checkbox) {
                     // look for the opening bracket of a task-list checkbox
                     int bracket;
                     // Scans from offsetInLine for the first '['; with none on the line, plain
                     // constraint tokens are added.
                     int lineStart = bracket = position.offsetInLine;
                     String currentLine;
                     while(true) {
                        currentLine = position.line;
                        if (bracket >= currentLine.length() || currentLine.charAt(bracket) == '[') {
                           break;
                        }

                        bracket++;
                     }

                     if (bracket == currentLine.length()) {
                        markerParser.addConstraintTokens(position, next, holder);
                     } else {
                        Character lastType = CharArrays.lastOrNull(((org.intellij.markdown.parser.constraints.a)next).b);
                        // '>' gives BLOCK_QUOTE, '.' or ')' gives LIST_NUMBER, anything else or
                        // none gives LIST_BULLET.
                        NodeType markerType = lastType == null || lastType.charValue() != '>'
                              ? (lastType == null || lastType.charValue() != '.')
                              && (lastType == null || lastType.charValue() != ')') ? MarkdownTokens.LIST_BULLET : MarkdownTokens.LIST_NUMBER : MarkdownTokens.BLOCK_QUOTE;
                        // shift turns in-line indices into text offsets. Example: offset 100,
                        // offsetInLine 0, '[' at 2 and a 6-character prefix give marker 100..102
                        // and box 102..106, unless the line ends sooner.
                        RangeNode[] nodes = new RangeNode[2];
                        int tokenStart = position.offset;
                        int shift = tokenStart - lineStart;
                        int boxStart = bracket + shift;
                        int boxEnd = Math.min(ConstraintsUtil.charsEaten(next, currentLine) + shift, position.nextLineOrEndOffset());
                        IntSpan markerSpan = new IntSpan(tokenStart, boxStart, 1);
                        nodes[0] = new RangeNode(markerSpan, markerType);
                        IntSpan boxSpan = new IntSpan(boxStart, boxEnd, 1);
                        NodeType checkBox = TaskTokens.CHECK_BOX;
                        nodes[1] = new RangeNode(boxSpan, checkBox);
                        holder.addProductions(ListFactory.listOf(nodes));
                     }
                  } else {
                     markerParser.addConstraintTokens(position, next, holder);
                  }
               }

               position = position.advance(eaten);
               continue;
            }
         }

         position = position.advance(markerParser.nextOffset - offset);
      }

      production.position = text.length();
      markerParser.closeChildren(-1, MarkerBlock$ClosingAction.DEFAULT);
      NullChecks.checkParameter(type, "type");
      ArrayList productions = production.productions;
      Object emptySpan = IntSpan.EMPTY;
      int endOffset = production.position;
      IntSpan whole = new IntSpan(startOffset, endOffset, 1);
      // Added after the markers close, spanning startOffset to the text end.
      productions.add(new RangeNode(whole, type));
      LeafFactory leaves = new LeafFactory(this, text);
      return new NodeBuilder(8, leaves).buildTree(productions);
   }

   /**
    * Calls on one instance are serialised. A miss retries with the TLS_/SSL_ prefix swapped, so
    * "SSL_X" finds an entry stored as "TLS_X"; the result is cached under the requested name,
    * making both names share one object.
    */
   public synchronized TlsCipher getCipherSuite(String javaName) {
      NullChecks.checkParameter(javaName, "javaName");
      TlsCipher suite = (TlsCipher)TlsCipher.cache.get(javaName);
      if (suite == null) {
         String alternateName;
         if (StringsHelper.startsWith(javaName, "TLS_", false)) {
            alternateName = javaName.substring(4);
            NullChecks.checkValue(alternateName, "this as java.lang.String).substring(startIndex)");
            alternateName = "SSL_" + alternateName;
         } else if (StringsHelper.startsWith(javaName, "SSL_", false)) {
            alternateName = javaName.substring(4);
            NullChecks.checkValue(alternateName, "this as java.lang.String).substring(startIndex)");
            alternateName = "TLS_" + alternateName;
         } else {
            alternateName = javaName;
         }

         suite = (TlsCipher)TlsCipher.cache.get(alternateName);
         if (suite == null) {
            suite = new TlsCipher(javaName);
         }

         TlsCipher.cache.put(javaName, suite);
      }

      return suite;
   }

   /**
    * Picks the getAppProcesses entry whose pid is this process's pid, or builds one from the
    * process name when none matches.
    */
   public ProcessInfo getCurrentProcess(Context context) {
      NullChecks.checkParameter(context, "context");
      int currentPid = android.os.Process.myPid();
      Iterable processes = (Iterable)getAppProcesses(context);
      Iterator iterator = processes.iterator();

      Object element;
      do {
         if (!iterator.hasNext()) {
            element = null;
            break;
         }

         element = iterator.next();
      } while(((ProcessInfoValue)((ProcessInfo)element)).pid != currentPid);

      ProcessInfo currentProcess = (ProcessInfo)element;
      if (currentProcess == null) {
         String name;
         // API levels above 33 use Process.myProcessName; 28 to 33 use Application.getProcessName,
         // keeping "" if it returns null; older levels keep "".
         if (Build.VERSION.SDK_INT > 33) {
            name = android.os.Process.myProcessName();
            NullChecks.checkValue(name, "{\n      Process.myProcessName()\n    }");
         } else {
            name = "";
            if (Build.VERSION.SDK_INT >= 28) {
               String processName = Application.getProcessName();
               if (processName != null) {
                  name = processName;
               }
            }
         }

         currentProcess = createProcessInfo(this, name, currentPid, 0, 12);
      }

      return currentProcess;
   }

   @Override
   public Object readCacheEntry(Object value) {
      HttpBody body = (HttpBody)value;

      Object result;
      try {
         DataBuffer buffer = new DataBuffer();
         body.source().readAll(buffer);
         ContentType contentType = body.contentType();
         long length = body.contentLength();
         result = new BufferedBody(contentType, length, buffer, 1);
      } finally {
         body.close();
      }

      return result;
   }

   @Override
   public void arrangeHorizontally(LayoutDensity density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
      // Left to right passes totalSize and false; any other direction passes only sizes,
      // outPositions and true.
      if (layoutDirection == LayoutDirection.Ltr) {
         androidx.compose.foundation.layout.b.c(totalSize, sizes, outPositions, false);
      } else {
         androidx.compose.foundation.layout.b.b(sizes, outPositions, true);
      }

   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 10:
            return "Arrangement#End";
         case 22:
            return "internal:health-check-consumer-listener";
         default:
            return super.toString();
      }
   }

   @Override
   public StackTraceElement[] collapseRepeatedFrames(StackTraceElement[] frames) {
      HashMap previousIndices = new HashMap();
      StackTraceElement[] newFrames = new StackTraceElement[frames.length];
      int blockCount = 1;
      int newSize = 0;

      int lastInBlock;
      for(int blockStart = 0; blockStart < frames.length; blockStart = lastInBlock + 1) {
         StackTraceElement elem = frames[blockStart];
         Integer lastIndex = (Integer)previousIndices.get(elem);
         boolean isCycle = false;
         int distance = 0;
         if (lastIndex != null) {
            distance = blockStart - lastIndex;
            // A repetition that would run past the end is not a cycle, so a partial tail is kept
            // frame by frame.
            if (blockStart + distance <= frames.length) {
               isCycle = true;

               for(int i = 0; i < distance; ++i) {
                  if (!frames[lastIndex + i].equals(frames[blockStart + i])) {
                     isCycle = false;
                     break;
                  }
               }
            }
         }

         if (isCycle) {
            // a repeated block is copied at most ten times in a row
            if (blockCount < 10) {
               System.arraycopy(frames, blockStart, newFrames, newSize, distance);
               newSize += distance;
               ++blockCount;
            }

            lastInBlock = blockStart + distance - 1;
         } else {
            newFrames[newSize++] = frames[blockStart];
            blockCount = 1;
            lastInBlock = blockStart;
         }

         previousIndices.put(elem, blockStart);
      }

      StackTraceElement[] result = new StackTraceElement[newSize];
      System.arraycopy(newFrames, 0, result, 0, newSize);
      // When nothing was dropped, the input array itself is returned.
      return newSize < frames.length ? result : frames;
   }
}
