/*
 * An email and password pair held by value, with both required to be non-null at construction. The
 * no-argument constructor uses empty strings for both.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class LoginInfo {
   public String email;
   public String password;

   public LoginInfo(String email, String password) {
      this.email = email;
      this.password = password;
      Intrinsics.checkNotNullParameter(email, "email");
      Intrinsics.checkNotNullParameter(password, "password");
   }

   public LoginInfo() {
      this("", "");
   }

   @Override
   final public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj instanceof LoginInfo) {
         if (Intrinsics.areEqual((Object) this.email, (Object) ((LoginInfo) obj).email) && Intrinsics.areEqual((Object) this.password, (Object) ((LoginInfo) obj).password)) {
            return true;
         }
      }

      return false;
   }

   @Override
   final public int hashCode() {
      String value = this.email;
      int passwordHash = 0;
      int emailHash;
      if (value != null) {
         emailHash = value.hashCode();
      } else {
         emailHash = 0;
      }

      value = this.password;
      if (value != null) {
         passwordHash = value.hashCode();
      }

      // The email hash is weighted by 31 and the password hash added to it. The default instance
      // hashes to 0 because both empty strings hash to 0, and a null set later through the public
      // fields also counts as 0.
      return emailHash * 31 + passwordHash;
   }

   @Override
   final public String toString() {
      return "LoginInfo(email=" + this.email + ", password=" + this.password + ")";
   }
}
