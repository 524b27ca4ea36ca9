/*
 * Four event kinds, each annotated through Method with a snake_case name.
 */
package app.ui;

public enum OrderEventType {
    @Method(read = "location_update")
    locationUpdate,
    @Method(read = "state_change")
    stateChange, 
    @Method(read = "permission_update")
    permissionUpdate, 
    @Method(read = "customer_rating")
    customerRating;
}
