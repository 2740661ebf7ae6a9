/*
 * Immutable pair of package name and version name, set once in the constructor and returned
 * unchanged by the two IdentityBase getters.
 */
package io;

public final class AppIdentity extends IdentityBase {
   public final String packageName;
   public final String versionName;

   public AppIdentity(String packageName, String versionName) {
      this.packageName = packageName;
      this.versionName = versionName;
   }

   @Override
   public final String getPackageName() {
      return this.packageName;
   }

   @Override
   public final String getVersionName() {
      return this.versionName;
   }
}
