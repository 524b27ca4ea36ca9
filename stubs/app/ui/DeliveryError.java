// Stand-in for the work library's output data of a piece of work (DataStore saves it by the work's
// id and reads the inputs of a work from its prerequisites'); the stand-in keeps no values.
package app.ui;

public final class DeliveryError {
}
