// Curbside SDK stand-in: the customer embedded in its order entity (the orders table's customer_
// columns: name, phone and the car to look for). Not the app's CustomerInfo.
package com.radiusnetworks.flybuy.sdk.data.room.database;

public final class CustomerInfo {
    public final String name;
    public final String phone;
    public final String carType;
    public final String carColor;
    public final String licensePlate;

    public CustomerInfo(String name, String phone, String carType, String carColor, String licensePlate) {
        this.name = name;
        this.phone = phone;
        this.carType = carType;
        this.carColor = carColor;
        this.licensePlate = licensePlate;
    }
}
