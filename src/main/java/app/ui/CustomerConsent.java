/*
 * A pair of consent flags, terms of service and age verification, compared and hashed by value.
 * The no-argument constructor sets both to false.
 */
package app.ui;

public final class CustomerConsent {
   public boolean termsOfService;
   public boolean ageVerification;

   public CustomerConsent(boolean termsOfService, boolean ageVerification) {
      this.termsOfService = termsOfService;
      this.ageVerification = ageVerification;
   }

   public CustomerConsent() {
      this(false, false);
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj instanceof CustomerConsent && this.termsOfService == ((CustomerConsent) obj).termsOfService && this.ageVerification == ((CustomerConsent) obj).ageVerification) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      boolean value = this.termsOfService;
      boolean ageFlag = true;
      int termsHash;
      if (value) {
         termsHash = 1;
      } else {
         termsHash = value ? 1 : 0;
      }

      value = this.ageVerification;
      if (!value) {
         ageFlag = value;
      }

      // Each flag maps to 1 or 0, and the terms flag is weighted by 31, so the four combinations
      // hash to 0, 1, 31 and 32. Both true gives 31 + 1 = 32.
      return termsHash * 31 + (ageFlag ? 1 : 0);
   }

   @Override
   public final String toString() {
      return "CustomerConsent(termsOfService=" + this.termsOfService + ", ageVerification=" + this.ageVerification + ")";
   }
}
