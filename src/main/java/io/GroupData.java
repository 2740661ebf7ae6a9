/*
 * Holds a serializable group made of an optional title, an optional icon and a required list of
 * child ComponentData entries. The bitmask constructor checks which fields were present and leaves
 * absent optional fields null. The three-argument constructor stores its values directly.
 * describe() calls describe() on each child to build one line of text, and attachToView hands the
 * whole group to ComponentBinder.
 */
package io;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

import qr.barcode.scanner.anyscan.autolayout.component.DividerComponent;

@kotlinx.serialization.Serializable
public final class GroupData implements ComponentData {
  public static final Companion Companion = new Companion();
  /**
   * Per-field serializers for title, icon and items, in that order. Only items needs one: a list
   * of ComponentData, built lazily in PUBLICATION mode, so threads racing on first access may each
   * compute it but only one value is published.
   */
  public static final Lazy[] childSerializers = {null, null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(ComponentDataSerializer.INSTANCE))};

  /** The companion: GroupData's serializer. */
  public static final class Companion {
    public final KSerializer serializer() {
      return GroupSerializer.INSTANCE;
    }
  }
  public final List items;
  public final String title;
  public final String icon;

  /**
   * seen is a presence mask: bit 1 is title, bit 2 is icon and bit 4 is items. For example, seen =
   * 5 keeps title and items and sets icon to null even if an icon argument was passed.
   */
  public GroupData(int seen, String title, String icon, List items) {
    // items (bit 2) is required; title and icon are optional
    if (4 != (seen & 4)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 4, GroupSerializer.INSTANCE.getDescriptor());
      throw null;
    }
    if ((seen & 1) == 0) {
      this.title = null;
    } else {
      this.title = title;
    }
    if ((seen & 2) == 0) {
      this.icon = null;
    } else {
      this.icon = icon;
    }
    this.items = items;
  }

  @Override
  public final void attachToView(ViewGroup container, boolean buildTree, Function2<DividerComponent, ConstraintLayout, Unit> log) {
    ComponentBinder.bind(this, container, buildTree, log);
  }

  @Override
  public final String describe() {
    StringBuilder sb = new StringBuilder();
    // A null title prints as "null". Each child is followed by "; ", so title "A" with children
    // describing as x and y gives "A: x; y; ".
    sb.append(title).append(": ");
    Iterator iterator = items.iterator();
    while (iterator.hasNext()) {
      sb.append(((ComponentData) iterator.next()).describe()).append("; ");
    }
    String string = sb.toString();
    Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
    return string;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof GroupData)) return false;
    GroupData that = (GroupData) other;
    if (!Intrinsics.areEqual(title, that.title)) return false;
    if (!Intrinsics.areEqual(icon, that.icon)) return false;
    if (!Intrinsics.areEqual(items, that.items)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Combines the fields in the same order equals compares them, with a null string counting as
    // 0, so equal groups get equal hashes. items must be non-null here.
    int hash = title == null ? 0 : title.hashCode();
    hash = 31 * hash + (icon == null ? 0 : icon.hashCode());
    hash = 31 * hash + items.hashCode();
    return hash;
  }

  @Override
  public final String toString() {
    return "GroupData(title=" + title + ", icon=" + icon + ", items=" + items + ")";
  }

  /**
   * Takes all three values as given, with no presence mask.
   */
  public GroupData(String title, String icon, List items) {
    this.title = title;
    this.icon = icon;
    this.items = items;
  }
}
