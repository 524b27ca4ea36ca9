// Curbside SDK stand-in: its order entity, the row of the SDK database's orders table (40 columns:
// the order's own, its pickup window, its site and its customer flattened), as the orders DAO reads
// and writes it. Not the shop's order (app.ui.Order).
package com.radiusnetworks.flybuy.sdk.data.room.database;

import app.ui.CustomerState;
import app.ui.MenuItemRange;
import app.ui.OrderState;
import app.ui.cjk;

public final class Order {
    public final int id;
    public final String type;
    public final cjk createdAt;
    public final cjk arrivedAt;
    public final cjk updatedAt;
    public final cjk redeemedAt;
    public final CustomerState customerState;
    public final OrderState orderState;
    public final cjk etaAt;
    public final String displayName;
    public final String displayDetail;
    public final String partnerIdentifier;
    public final String redemptionCode;
    public final String customerId;
    public final MenuItemRange pickupWindow;
    public final String pickupType;
    public final Site site;
    public final CustomerInfo customer;
    public final Integer customerRatingValue;
    public final String customerRatingComments;

    public Order(int id, String type, cjk createdAt, cjk arrivedAt, cjk updatedAt, cjk redeemedAt, CustomerState customerState,
            OrderState orderState, cjk etaAt, String displayName, String displayDetail, String partnerIdentifier, String redemptionCode,
            String customerId, MenuItemRange pickupWindow, String pickupType, Site site, CustomerInfo customer,
            Integer customerRatingValue, String customerRatingComments) {
        this.id = id;
        this.type = type;
        this.createdAt = createdAt;
        this.arrivedAt = arrivedAt;
        this.updatedAt = updatedAt;
        this.redeemedAt = redeemedAt;
        this.customerState = customerState;
        this.orderState = orderState;
        this.etaAt = etaAt;
        this.displayName = displayName;
        this.displayDetail = displayDetail;
        this.partnerIdentifier = partnerIdentifier;
        this.redemptionCode = redemptionCode;
        this.customerId = customerId;
        this.pickupWindow = pickupWindow;
        this.pickupType = pickupType;
        this.site = site;
        this.customer = customer;
        this.customerRatingValue = customerRatingValue;
        this.customerRatingComments = customerRatingComments;
    }
}
