/*
 * Mutable holder of the ten values needed to create an order: site, partner identifier, customer
 * name and contact, vehicle details, push token, pickup window and order state. The no-argument
 * constructor goes through the bitmask constructor, which swaps each flagged argument for its
 * default before storing it. Every constructor path ends by rejecting a null partnerIdentifier or
 * name. equals, hashCode and toString all cover the same ten fields, so instances with matching
 * fields compare equal and hash alike. Because every field is public and mutable, changing one
 * after the object is placed in a hash-based collection changes its hash.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class CreateOrderInfo {
   /*****************************************************************************************************************************
    * Struct property to store the <code>siteID</code> of the order.
    * <p>
    * *****************************************************************************************************************************
    */
   public int siteID;

   /*****************************************************************************************************************************
    * Struct property to store the <code>partnerIdentifier</code>. This is a non-optional
    * field.
    * <p>
    * *****************************************************************************************************************************
    */
   public String partnerIdentifier;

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
    * Struct property to store the <code>pushToken</code>. May be <code>null</code>.
    * <p>
    * *****************************************************************************************************************************
    */
   public String pushToken;

   /**
    * ****************************************************************************************************************************
    * Struct property to store the <code>pickupWindow</code> of the order. May be
    * <code>null</code>.
    * <p>
    * *****************************************************************************************************************************
    */
   public MenuItemRange pickupWindow;

   /**
    * ****************************************************************************************************************************
    * Struct property to store the current state of the order. May be <code>null</code>.
    * <p>
    * *****************************************************************************************************************************
    */
   public OrderState orderState;

   /**
    * Stores all ten arguments unchanged, with no default substitution. Only partnerIdentifier and
    * name are checked, and those checks run after the fields are assigned, so a null in either
    * still makes construction throw.
    */
   private CreateOrderInfo(int siteID, String partnerIdentifier, String name, String carType, String carColor, String licensePlate, String phone, String pushToken, MenuItemRange pickupWindow, OrderState orderState) {
      this.siteID = siteID;
      this.partnerIdentifier = partnerIdentifier;
      this.name = name;
      this.carType = carType;
      this.carColor = carColor;
      this.licensePlate = licensePlate;
      this.phone = phone;
      this.pushToken = pushToken;
      this.pickupWindow = pickupWindow;
      this.orderState = orderState;
      // A null here throws out of the constructor, so no instance is returned with either of these
      // two fields null.
      Intrinsics.checkNotNullParameter(partnerIdentifier, "partnerIdentifier");
      Intrinsics.checkNotNullParameter(name, "name");
   }

   @Override
   public final int hashCode() {
      // Boxing and then hashing gives siteID itself, since Integer.hashCode returns the int value.
      int siteHash = Integer.valueOf(this.siteID).hashCode();
      String value = this.partnerIdentifier;
      // orderStateHash starts at zero and is overwritten only for a non-null orderState, so a null
      // state contributes 0, like the other null fields below.
      int orderStateHash = 0;
      int partnerHash;
      // partnerIdentifier and name are non-null after construction. As public fields they can be
      // set to null later, so they get the same null-to-zero treatment as the optional fields.
      if (value != null) {
         partnerHash = value.hashCode();
      } else {
         partnerHash = 0;
      }

      value = this.name;
      int nameHash;
      if (value != null) {
         nameHash = value.hashCode();
      } else {
         nameHash = 0;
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
      int licensePlateHash;
      if (value != null) {
         licensePlateHash = value.hashCode();
      } else {
         licensePlateHash = 0;
      }

      value = this.phone;
      int phoneHash;
      if (value != null) {
         phoneHash = value.hashCode();
      } else {
         phoneHash = 0;
      }

      value = this.pushToken;
      int pushTokenHash;
      if (value != null) {
         pushTokenHash = value.hashCode();
      } else {
         pushTokenHash = 0;
      }

      // pickupWindow and orderState hash through their own hashCode, so this hash agrees with
      // equals only as far as those types keep their own hashCode and equals consistent.
      MenuItemRange window = this.pickupWindow;
      int pickupWindowHash;
      if (window != null) {
         pickupWindowHash = window.hashCode();
      } else {
         pickupWindowHash = 0;
      }

      OrderState state = this.orderState;
      if (state != null) {
         orderStateHash = state.hashCode();
      }

      // Folds the ten hashes left to right with multiplier 31, in field order, wrapping silently
      // on int overflow. Example: the default instance has siteID 0, two empty strings whose
      // hashCode is 0, and eight nulls, so every term is 0 and the result is 0.
      return ((((((((siteHash * 31 + partnerHash) * 31 + nameHash) * 31 + carTypeHash) * 31 + carColorHash) * 31
            + licensePlateHash) * 31 + phoneHash) * 31 + pushTokenHash) * 31 + pickupWindowHash) * 31 + orderStateHash;
   }

   /**
    * ****************************************************************************************************************************
    * For each bit set in <code>i</code>, the matching value is replaced by its default: 0 for
    * the siteID, an empty string for partnerIdentifier and name, <code>null</code> otherwise.
    * <p>
    * *****************************************************************************************************************************
    */
   public CreateOrderInfo(int siteID, String partnerIdentifier, String name, String carType, String carColor, String licensePlate, String phone, String pushToken, MenuItemRange pickupWindow, OrderState orderState, int i) {
      // Each bit of i stands for one argument in parameter order, from 1 for siteID up to 512 for
      // orderState. Example: i = 72 is 8 + 64, so carType and phone become null while the other
      // eight arguments are kept as passed.
      siteID = (i & 1) != 0 ? 0 : siteID;
      // Defaulting partnerIdentifier and name to empty strings rather than null is what lets the
      // checks at the end pass when their bits are set, whatever was passed in.
      partnerIdentifier = (i & 2) != 0 ? "" : partnerIdentifier;
      name = (i & 4) != 0 ? "" : name;
      carType = (i & 8) != 0 ? (String) null : carType;
      carColor = (i & 16) != 0 ? (String) null : carColor;
      licensePlate = (i & 32) != 0 ? (String) null : licensePlate;
      phone = (i & 64) != 0 ? (String) null : phone;
      pushToken = (i & 128) != 0 ? (String) null : pushToken;
      pickupWindow = (i & 256) != 0 ? (MenuItemRange) null : pickupWindow;
      orderState = (i & 512) != 0 ? (OrderState) null : orderState;
      // The fields take the possibly replaced parameters, not the caller's originals.
      this.siteID = siteID;
      this.partnerIdentifier = partnerIdentifier;
      this.name = name;
      this.carType = carType;
      this.carColor = carColor;
      this.licensePlate = licensePlate;
      this.phone = phone;
      this.pushToken = pushToken;
      this.pickupWindow = pickupWindow;
      this.orderState = orderState;
      // A null partnerIdentifier or name throws only when its bit is clear, since a set bit has
      // already replaced it with an empty string.
      Intrinsics.checkNotNullParameter(partnerIdentifier, "partnerIdentifier");
      Intrinsics.checkNotNullParameter(name, "name");
   }

   public CreateOrderInfo() {
      // 1023 is 1 + 2 + 4 + ... + 512, all ten bits, so every null passed here is discarded.
      // siteID becomes 0, partnerIdentifier and name become empty strings, and the other seven
      // stay null.
      this(0, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (MenuItemRange) null, (OrderState) null, 1023);
   }

   @Override
   final public boolean equals(Object obj) {
      // The same-reference check returns first. null and any other type fall through to false.
      if (this == obj) {
         return true;
      } else if (obj instanceof CreateOrderInfo) {
         // siteID is compared with ==, and every other field through Intrinsics.areEqual. This
         // covers the same ten fields that hashCode uses.
         if (this.siteID == ((CreateOrderInfo) obj).siteID && Intrinsics.areEqual((Object) this.partnerIdentifier, (Object) ((CreateOrderInfo) obj).partnerIdentifier) && Intrinsics.areEqual((Object) this.name, (Object) ((CreateOrderInfo) obj).name) && Intrinsics.areEqual((Object) this.carType, (Object) ((CreateOrderInfo) obj).carType) && Intrinsics.areEqual((Object) this.carColor, (Object) ((CreateOrderInfo) obj).carColor) && Intrinsics.areEqual((Object) this.licensePlate, (Object) ((CreateOrderInfo) obj).licensePlate) && Intrinsics.areEqual((Object) this.phone, (Object) ((CreateOrderInfo) obj).phone) && Intrinsics.areEqual((Object) this.pushToken, (Object) ((CreateOrderInfo) obj).pushToken) && Intrinsics.areEqual((Object) this.pickupWindow, (Object) ((CreateOrderInfo) obj).pickupWindow) && Intrinsics.areEqual((Object) this.orderState, (Object) ((CreateOrderInfo) obj).orderState)) {
            return true;
         }
      }

      return false;
   }

   @Override
   final public String toString() {
      // Lists the ten fields in the same order that hashCode folds them, with strings unquoted and
      // null values printed as null.
      return "CreateOrderInfo(siteID=" + this.siteID + ", partnerIdentifier=" + this.partnerIdentifier + ", name=" + this.name + ", carType=" + this.carType + ", carColor=" + this.carColor + ", licensePlate=" + this.licensePlate + ", phone=" + this.phone + ", pushToken=" + this.pushToken + ", pickupWindow=" + this.pickupWindow + ", orderState=" + this.orderState + ")";
   }
}
