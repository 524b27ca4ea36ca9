package app.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value holder for a customer and their vehicle. equals and hashCode both cover all five public
 * fields, so changing any field changes both.
 */
public final class CustomerInfo {
   /**
    * ****************************************************************************************************************************
    * Struct property to store the <code>name</code> of the Customer.
    * <p>
    * *****************************************************************************************************************************
    */
   public String name;

   /**
    * ****************************************************************************************************************************
    * Struct property to store the <code>phone</code> number of the Customer. May be
    * <code>null</code>.
    * <p>
    * *****************************************************************************************************************************
    */
   public String phone;

   /**
    * ****************************************************************************************************************************
    * Struct property to store the <code>carType</code> of the vehicle of the Customer.
    * <p>
    * *****************************************************************************************************************************
    */
   public String carType;

   /**
    * ****************************************************************************************************************************
    * Struct property to store the <code>carColor</code> of the vehicle of the Customer.
    * <p>
    * *****************************************************************************************************************************
    */
   public String carColor;

   /**
    * ****************************************************************************************************************************
    * Struct property to store the <code>licensePlate</code> of the vehicle of the Customer.
    * <p>
    * *****************************************************************************************************************************
    */
   public String licensePlate;

   /**
    * ****************************************************************************************************************************
    * Create a CustomerInfo instance with the passed-in name, phone, carType, carColor and
    * licensePlate
    * values.
    * <p>
    * *****************************************************************************************************************************
    */
   public CustomerInfo(String name, String phone, String carType, String carColor, String licensePlate) {
      // Fields are assigned before the checks below. phone is the only one left unchecked, so it
      // alone may stay null.
      this.name = name;
      this.phone = phone;
      this.carType = carType;
      this.carColor = carColor;
      this.licensePlate = licensePlate;
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(carType, "carType");
      Intrinsics.checkNotNullParameter(carColor, "carColor");
      Intrinsics.checkNotNullParameter(licensePlate, "licensePlate");
   }

   /**
    * ****************************************************************************************************************************
    * Create a CustomerInfo instance with the passed-in name, phone, carType, carColor and
    * licensePlate
    * values. For each bit set in <code>i</code>, the matching value is replaced by its
    * default: an empty string, or <code>null</code> for the phone.
    * <p>
    * *****************************************************************************************************************************
    */
   public CustomerInfo(String name, String phone, String carType, String carColor, String licensePlate, int i) {
      // Bit 1 is name, 2 phone, 4 carType, 8 carColor and 16 licensePlate. For example, i = 5
      // replaces name and carType with "" and keeps the other three arguments.
      name = (i & 1) != 0 ? "" : name;
      phone = (i & 2) != 0 ? (String) null : phone;
      carType = (i & 4) != 0 ? "" : carType;
      carColor = (i & 8) != 0 ? "" : carColor;
      licensePlate = (i & 16) != 0 ? "" : licensePlate;
      this.name = name;
      this.phone = phone;
      this.carType = carType;
      this.carColor = carColor;
      this.licensePlate = licensePlate;
      // The checks run on the values after masking, so a null argument passes when its bit is set
      // in i.
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(carType, "carType");
      Intrinsics.checkNotNullParameter(carColor, "carColor");
      Intrinsics.checkNotNullParameter(licensePlate, "licensePlate");
   }

   /**
    * ****************************************************************************************************************************
    * Create a CustomerInfo instance with all property values set to their defaults.
    * <p>
    * *****************************************************************************************************************************
    */
   public CustomerInfo() {
      // 31 sets all five bits, so every null passed here is replaced: four empty strings and a
      // null phone.
      this((String) null, (String) null, (String) null, (String) null, (String) null, 31);
   }

   @Override
   final public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj instanceof CustomerInfo) {
         // Compares the same five fields that hashCode folds in. Keep the two methods in step when
         // fields change.
         if (Intrinsics.areEqual((Object) this.name, (Object) ((CustomerInfo) obj).name) && Intrinsics.areEqual((Object) this.phone, (Object) ((CustomerInfo) obj).phone) && Intrinsics.areEqual((Object) this.carType, (Object) ((CustomerInfo) obj).carType) && Intrinsics.areEqual((Object) this.carColor, (Object) ((CustomerInfo) obj).carColor) && Intrinsics.areEqual((Object) this.licensePlate, (Object) ((CustomerInfo) obj).licensePlate)) {
            return true;
         }
      }

      return false;
   }

   @Override
   final public int hashCode() {
      // A null field contributes 0 rather than failing: phone may be null from the start, and all
      // fields are public and writable.
      String value = this.name;
      int licensePlateHash = 0;
      int nameHash;
      if (value != null) {
         nameHash = value.hashCode();
      } else {
         nameHash = 0;
      }

      value = this.phone;
      int phoneHash;
      if (value != null) {
         phoneHash = value.hashCode();
      } else {
         phoneHash = 0;
      }

      value = this.carType;
      int carTypeHash;
      if (value != null) {
         carTypeHash = value.hashCode();
      } else {
         carTypeHash = 0;
      }

      value = this.carColor;
      int carColorHash;
      if (value != null) {
         carColorHash = value.hashCode();
      } else {
         carColorHash = 0;
      }

      value = this.licensePlate;
      if (value != null) {
         licensePlateHash = value.hashCode();
      }

      // Folds the five hashes with factor 31 in field order, and int overflow wraps. With every
      // part equal to 1, the result is 31^4 + 31^3 + 31^2 + 31 + 1 = 954305.
      return (((nameHash * 31 + phoneHash) * 31 + carTypeHash) * 31 + carColorHash) * 31 + licensePlateHash;
   }

   @Override
   final public String toString() {
      return "CustomerInfo(name=" + this.name + ", phone=" + this.phone + ", carType=" + this.carType + ", carColor=" + this.carColor + ", licensePlate=" + this.licensePlate + ")";
   }
}
