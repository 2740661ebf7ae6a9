/*
 * Reduces an EquivalentAddressGroup to the sorted string forms of its socket addresses and caches
 * that array's hash at construction, so equals and hashCode compare this snapshot, and two groups
 * holding the same addresses in any order match.
 */
package io;

import java.net.SocketAddress;
import java.util.Arrays;
import java.util.List;
import com.google.common.base.Preconditions;
import io.grpc.EquivalentAddressGroup;

/**
 * Compares the addresses of an {@link EquivalentAddressGroup} by value, independent of their order.
 */
public final class AddressGroup {

  public final String[] addresses;
  public final int hash;

  public AddressGroup(EquivalentAddressGroup eag) {
    Preconditions.checkNotNull(eag, "eag");
    List<SocketAddress> aga = eag.getAddresses();
    addresses = new String[aga.size()];
    int i = 0;
    for (SocketAddress address : aga) {
      addresses[i] = address.toString();
      i++;
    }
    // Sorting first makes order irrelevant: addresses b, a and a, b both become [a, b] and get the
    // same hash.
    Arrays.sort(addresses);
    hash = Arrays.hashCode(addresses);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    if (!(other instanceof AddressGroup)) {
      return false;
    }
    AddressGroup agObj = (AddressGroup) other;
    // Differing cached hashes reject early without comparing the arrays.
    if (agObj.hash != hash) {
      return false;
    }
    return agObj.addresses.length == addresses.length && Arrays.equals(agObj.addresses, addresses);
  }

  @Override
  public final int hashCode() {
    return hash;
  }

  @Override
  public final String toString() {
    return Arrays.toString(addresses);
  }
}
