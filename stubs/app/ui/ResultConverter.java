// Play-services stand-in (the converter from a call's result to its task's value, as the app names
// it): calls that answer only a status give their task no value.
package app.ui;

public final class ResultConverter {
    public Object convert(Result result) {
        return null;
    }
}
