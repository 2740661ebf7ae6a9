/*
 * Compose MutableState that also hands out its SnapshotMutationPolicy through provideResult.
 */
package io;

public interface ResultProvider2 extends androidx.compose.runtime.MutableState {
    androidx.compose.runtime.SnapshotMutationPolicy provideResult();
}
