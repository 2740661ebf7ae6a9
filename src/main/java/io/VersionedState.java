/*
 * Converts between fields and a map keyed by 0, 1 and 2 for IndexedMapSerializable; the
 * constructor used fixes kind, which fixes the value types.
 */
package io;

import java.util.HashMap;

/**
 * Holds three indexed values; the constructor used decides whether the second
 * and third values are Long or Boolean.
 */
public final class VersionedState extends IndexedMapSerializable {
  public final int kind;
  public Long id;
  public Object valueA;
  public Object valueB;

  public VersionedState() {
    kind = 0;
  }

  /**
   * If parse returns null, id and both values stay null; entries must already be Long and Boolean,
   * or the casts throw ClassCastException.
   */
  public VersionedState(String classId) {
    kind = 1;
    HashMap map = IndexedMapSerializable.parse(classId);
    if (map != null) {
      this.id = (Long) map.get(0);
      this.valueA = (Boolean) map.get(1);
      this.valueB = (Boolean) map.get(2);
    }
  }

  @Override
  public HashMap toMap() {
    switch (kind) {
      case 0: {
        HashMap<Integer, Object> map = new HashMap<>();

        // Kind 0 casts both values to Long, so a Boolean assigned to an instance built with the
        // no-argument constructor makes toMap throw.
        map.put(0, this.id);
        map.put(1, (Long) this.valueA);
        map.put(2, (Long) this.valueB);

        return map;
      }
      default: {
        HashMap<Integer, Object> map = new HashMap<>();

        map.put(0, this.id);
        map.put(1, (Boolean) this.valueA);
        map.put(2, (Boolean) this.valueB);

        return map;
      }
    }
  }
}
