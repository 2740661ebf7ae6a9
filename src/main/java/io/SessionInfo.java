/*
 * Value object describing one session: its id, the first session's id, an index, an event time in
 * microseconds, a data collection status, and Firebase installation and authentication values. All
 * fields are final and set once in the constructor. Equality compares all seven fields in
 * declaration order, hashCode folds them with the factor 31, and toString lists every field by
 * name.
 */
package io;

import com.google.firebase.sessions.DataCollectionStatus;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds information about a session.
 */
public final class SessionInfo {
  public final String sessionId;
  public final String firstSessionId;
  public final int sessionIndex;
  public final long eventTimestampUs;
  public final DataCollectionStatus dataCollectionStatus;
  public final String firebaseInstallationId;
  public final String firebaseAuthenticationToken;

  public SessionInfo(String sessionId, String firstSessionId, int sessionIndex,
                     long eventTimestampUs, DataCollectionStatus dataCollectionStatus,
                     String firebaseInstallationId, String firebaseAuthenticationToken) {
    // Only these three values are checked for null; dataCollectionStatus and
    // firebaseInstallationId are not, yet hashCode calls hashCode() on both, so they must be
    // non-null before an instance is hashed.
    Intrinsics.checkNotNullParameter(sessionId, "sessionId");
    Intrinsics.checkNotNullParameter(firstSessionId, "firstSessionId");
    Intrinsics.checkNotNullParameter(firebaseAuthenticationToken, "firebaseAuthenticationToken");
    this.sessionId = sessionId;
    this.firstSessionId = firstSessionId;
    this.sessionIndex = sessionIndex;
    this.eventTimestampUs = eventTimestampUs;
    this.dataCollectionStatus = dataCollectionStatus;
    this.firebaseInstallationId = firebaseInstallationId;
    this.firebaseAuthenticationToken = firebaseAuthenticationToken;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SessionInfo)) {
      return false;
    }
    SessionInfo sessionInfo = (SessionInfo) other;
    if (!Intrinsics.areEqual(sessionId, sessionInfo.sessionId)) {
      return false;
    }
    if (!Intrinsics.areEqual(firstSessionId, sessionInfo.firstSessionId)) {
      return false;
    }
    if (sessionIndex != sessionInfo.sessionIndex) {
      return false;
    }
    // The timestamp is compared as an exact long, so two sessions a microsecond apart are unequal.
    if (eventTimestampUs != sessionInfo.eventTimestampUs) {
      return false;
    }
    // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first value.
    if (!Intrinsics.areEqual(dataCollectionStatus, sessionInfo.dataCollectionStatus)) {
      return false;
    }
    if (!Intrinsics.areEqual(firebaseInstallationId, sessionInfo.firebaseInstallationId)) {
      return false;
    }
    if (!Intrinsics.areEqual(firebaseAuthenticationToken, sessionInfo.firebaseAuthenticationToken)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 31 and adds the next field's hash in field order;
    // int overflow simply wraps around.
    int result = sessionId.hashCode();
    result = 31 * result + firstSessionId.hashCode();
    result = 31 * result + sessionIndex;
    // Long.hashCode folds the 64-bit timestamp into an int by XOR of its high and low halves.
    result = 31 * result + Long.hashCode(eventTimestampUs);
    result = 31 * result + dataCollectionStatus.hashCode();
    result = 31 * result + firebaseInstallationId.hashCode();
    result = 31 * result + firebaseAuthenticationToken.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "SessionInfo("
        + "sessionId=" + sessionId + ", "
        + "firstSessionId=" + firstSessionId + ", "
        + "sessionIndex=" + sessionIndex + ", "
        + "eventTimestampUs=" + eventTimestampUs + ", "
        + "dataCollectionStatus=" + dataCollectionStatus + ", "
        + "firebaseInstallationId=" + firebaseInstallationId + ", "
        + "firebaseAuthenticationToken=" + firebaseAuthenticationToken + ")";
  }
}
